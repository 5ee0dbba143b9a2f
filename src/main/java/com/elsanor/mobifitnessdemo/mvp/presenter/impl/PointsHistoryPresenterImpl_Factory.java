/*
 * Supplies PointsHistoryPresenterImpl instances to Dagger. The factory holds a javax.inject
 * provider of AccountLogic, and each get resolves that provider and passes the result through
 * newInstance to the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Provider;

public final class PointsHistoryPresenterImpl_Factory implements Provider<PointsHistoryPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public PointsHistoryPresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsHistoryPresenterImpl get() {
    // Resolves the dependency again on every call, so each call yields a new presenter.
    return newInstance(accountLogicProvider.get());
  }

  public static PointsHistoryPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new PointsHistoryPresenterImpl_Factory(accountLogicProvider);
  }

  public static PointsHistoryPresenterImpl newInstance(AccountLogic accountLogic) {
    return new PointsHistoryPresenterImpl(accountLogic);
  }
}
