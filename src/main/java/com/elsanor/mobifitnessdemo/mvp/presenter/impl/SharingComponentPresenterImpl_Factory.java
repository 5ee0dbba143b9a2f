/*
 * Produces SharingComponentPresenterImpl objects whose second dependency is FranchisePrefs rather
 * than another logic object. The two providers are kept in final fields from construction. get()
 * draws one value from each and passes them through newInstance, so each call gives a new
 * presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Provider;

public final class SharingComponentPresenterImpl_Factory
    implements Provider<SharingComponentPresenterImpl> {

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public SharingComponentPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public SharingComponentPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static SharingComponentPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new SharingComponentPresenterImpl_Factory(accountLogicProvider, franchisePrefsProvider);
  }

  /**
   * Builds the presenter directly from an AccountLogic and a FranchisePrefs the caller already
   * holds, without using any provider. The arguments go to the presenter constructor unchanged and
   * in the same order.
   */
  public static SharingComponentPresenterImpl newInstance(
      AccountLogic accountLogic, FranchisePrefs franchisePrefs) {
    return new SharingComponentPresenterImpl(accountLogic, franchisePrefs);
  }
}
