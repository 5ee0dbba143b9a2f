/*
 * Builds PointsHelpPresenterImpl objects for Dagger from a single account logic provider. The
 * provider is resolved on each get(), which creates a new presenter every time.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Provider;

public final class PointsHelpPresenterImpl_Factory
    implements Provider<PointsHelpPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public PointsHelpPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsHelpPresenterImpl get() {
    // A null stored provider throws a NullPointerException here rather than at construction.
    return newInstance((AccountLogic) accountLogicProvider.get());
  }

  public static PointsHelpPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new PointsHelpPresenterImpl_Factory(accountLogicProvider);
  }

  public static PointsHelpPresenterImpl newInstance(AccountLogic accountLogic) {
    return new PointsHelpPresenterImpl(accountLogic);
  }
}
