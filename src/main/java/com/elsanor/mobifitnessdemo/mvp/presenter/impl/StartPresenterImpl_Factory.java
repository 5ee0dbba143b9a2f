/*
 * Supplies StartPresenterImpl instances built from an AccountLogic provider and a FranchisePrefs
 * provider. Construction only records the providers. Nothing is requested from them until get(),
 * which obtains both values and hands them to newInstance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Provider;

public final class StartPresenterImpl_Factory implements Provider<StartPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public StartPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public StartPresenterImpl get() {
    // No instance is cached here, so every call constructs a new StartPresenterImpl from whatever
    // the two providers return at that moment.
    return newInstance(accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static StartPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new StartPresenterImpl_Factory(accountLogicProvider, franchisePrefsProvider);
  }

  public static StartPresenterImpl newInstance(
      AccountLogic accountLogic, FranchisePrefs franchisePrefs) {
    return new StartPresenterImpl(accountLogic, franchisePrefs);
  }
}
