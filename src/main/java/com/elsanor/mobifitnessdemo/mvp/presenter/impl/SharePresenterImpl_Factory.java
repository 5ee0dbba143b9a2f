/*
 * Builds SharePresenterImpl objects from a single AccountLogic provider, resolved afresh on each
 * get() and passed to newInstance, which calls the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import javax.inject.Provider;

public final class SharePresenterImpl_Factory implements dagger.internal.Provider {
  private final Provider<AccountLogic> accountLogicProvider;

  public SharePresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public SharePresenterImpl get() {
    // A new presenter is created per call; the factory keeps no presenter instance of its own.
    return newInstance(accountLogicProvider.get());
  }

  public static SharePresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider) {
    return new SharePresenterImpl_Factory(accountLogicProvider);
  }

  public static SharePresenterImpl newInstance(AccountLogic accountLogic) {
    return new SharePresenterImpl(accountLogic);
  }
}
