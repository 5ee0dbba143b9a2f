/*
 * Supplies WelcomePresenterImpl instances by resolving a held AccountLogic provider inside get()
 * and passing the result to newInstance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Provider;

public final class WelcomePresenterImpl_Factory implements Provider<WelcomePresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  /**
   * The provider is kept unresolved, so AccountLogic is not requested until a presenter is needed;
   * a null provider fails only at get().
   */
  public WelcomePresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public WelcomePresenterImpl get() {
    return newInstance(accountLogicProvider.get());
  }

  public static WelcomePresenterImpl_Factory create(javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new WelcomePresenterImpl_Factory(accountLogicProvider);
  }

  public static WelcomePresenterImpl newInstance(AccountLogic accountLogic) {
    return new WelcomePresenterImpl(accountLogic);
  }
}
