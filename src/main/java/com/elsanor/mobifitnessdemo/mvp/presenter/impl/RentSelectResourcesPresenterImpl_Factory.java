/*
 * Supplies RentSelectResourcesPresenterImpl instances by reading an AccountLogic and a RentLogic
 * from two stored providers and passing them to the presenter constructor. No dependency is
 * requested until get runs, because create and the constructor only keep the providers.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;

import dagger.internal.Provider;

public final class RentSelectResourcesPresenterImpl_Factory implements Provider<RentSelectResourcesPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  private final javax.inject.Provider<RentLogic> rentLogicProvider;

  public RentSelectResourcesPresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<RentLogic> rentLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.rentLogicProvider = rentLogicProvider;
  }

  /**
   * Delegates to newInstance, so the provider path and direct callers build the presenter through
   * the same constructor call and argument order.
   */
  @Override
  public RentSelectResourcesPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), rentLogicProvider.get());
  }

  public static RentSelectResourcesPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<RentLogic> rentLogicProvider) {
    return new RentSelectResourcesPresenterImpl_Factory(accountLogicProvider, rentLogicProvider);
  }

  /**
   * Takes ready dependencies instead of providers, so a caller can build the presenter without any
   * provider.
   */
  public static RentSelectResourcesPresenterImpl newInstance(AccountLogic accountLogic,
      RentLogic rentLogic) {
    return new RentSelectResourcesPresenterImpl(accountLogic, rentLogic);
  }
}
