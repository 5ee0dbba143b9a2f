/*
 * Supplies WeightChartPresenterImpl instances, each built by newInstance from a single
 * AccountLogic that get() fetches from the stored provider on every call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Provider;

public final class WeightChartPresenterImpl_Factory implements Provider<WeightChartPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public WeightChartPresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public WeightChartPresenterImpl get() {
    // One provider lookup per call, so a new presenter comes back each time, while the
    // AccountLogic it receives is whatever the provider returns.
    return newInstance(accountLogicProvider.get());
  }

  public static WeightChartPresenterImpl_Factory create(javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new WeightChartPresenterImpl_Factory(accountLogicProvider);
  }

  public static WeightChartPresenterImpl newInstance(AccountLogic accountLogic) {
    return new WeightChartPresenterImpl(accountLogic);
  }
}
