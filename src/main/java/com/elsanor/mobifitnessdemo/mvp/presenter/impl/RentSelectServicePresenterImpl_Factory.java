/*
 * Constructs RentSelectServicePresenterImpl on demand. The factory keeps an AccountLogic provider
 * and a RentLogic provider, and each get call reads both, account logic first, then passes them to
 * newInstance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;

import dagger.internal.Provider;

public final class RentSelectServicePresenterImpl_Factory implements Provider<RentSelectServicePresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  private final javax.inject.Provider<RentLogic> rentLogicProvider;

  /**
   * Stores the providers without null checks, so a null provider shows up only as a
   * NullPointerException when get first dereferences it.
   */
  public RentSelectServicePresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<RentLogic> rentLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.rentLogicProvider = rentLogicProvider;
  }

  @Override
  public RentSelectServicePresenterImpl get() {
    return newInstance(accountLogicProvider.get(), rentLogicProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it returns a new factory on every
   * call.
   */
  public static RentSelectServicePresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<RentLogic> rentLogicProvider) {
    return new RentSelectServicePresenterImpl_Factory(accountLogicProvider, rentLogicProvider);
  }

  public static RentSelectServicePresenterImpl newInstance(AccountLogic accountLogic,
      RentLogic rentLogic) {
    return new RentSelectServicePresenterImpl(accountLogic, rentLogic);
  }
}
