/*
 * Builds ProfileRefillingPresenterImpl objects from an AccountLogic and a FranchisePrefs, each
 * fetched through its own provider. create or the constructor only store the two providers, get
 * pulls one value from each, and newInstance is the one place that calls the presenter
 * constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Provider;

public final class ProfileRefillingPresenterImpl_Factory implements Provider<ProfileRefillingPresenterImpl> {
  /**
   * Java evaluates the arguments in get left to right, so this provider is queried before
   * franchisePrefsProvider on every call.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public ProfileRefillingPresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  /**
   * Builds a new presenter on each call; whether two presenters share the same logic or prefs
   * objects depends on the providers passed in.
   */
  @Override
  public ProfileRefillingPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static ProfileRefillingPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new ProfileRefillingPresenterImpl_Factory(accountLogicProvider, franchisePrefsProvider);
  }

  public static ProfileRefillingPresenterImpl newInstance(AccountLogic accountLogic,
      FranchisePrefs franchisePrefs) {
    return new ProfileRefillingPresenterImpl(accountLogic, franchisePrefs);
  }
}
