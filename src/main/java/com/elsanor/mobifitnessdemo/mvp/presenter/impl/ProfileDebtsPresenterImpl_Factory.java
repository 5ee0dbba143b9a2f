/*
 * Builds ProfileDebtsPresenterImpl objects from their eight collaborators. create or the
 * constructor stores one javax.inject provider per collaborator, get resolves all eight and hands
 * them to newInstance, and newInstance calls the presenter constructor. The factory keeps no other
 * state, so the providers decide whether collaborators are shared between presenters, while the
 * presenter itself is always new.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Provider;

public final class ProfileDebtsPresenterImpl_Factory implements Provider<ProfileDebtsPresenterImpl> {
  /**
   * Each provider field is final and set once in the constructor. None is checked for null, so a
   * missing provider only shows up as a NullPointerException when get runs.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<DebtLogic> debtLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public ProfileDebtsPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<DebtLogic> debtLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileDebtsPresenterImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order, from accountLogicProvider to pinnableInfoSenderProvider. If one
    // throws, the later ones are not asked and no presenter is built.
    return newInstance(accountLogicProvider.get(), debtLogicProvider.get(), countryLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The argument order must match it one to one,
   * but a swap would not compile because every parameter has a different type.
   */
  public static ProfileDebtsPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<DebtLogic> debtLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ProfileDebtsPresenterImpl_Factory(accountLogicProvider, debtLogicProvider, countryLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Takes already-resolved objects, so callers that hold instances rather than providers can build
   * a presenter without wrapping them.
   */
  public static ProfileDebtsPresenterImpl newInstance(AccountLogic accountLogic, DebtLogic debtLogic, CountryLogic countryLogic, ClubLogic clubLogic, FranchisePrefs franchisePrefs, ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return new ProfileDebtsPresenterImpl(accountLogic, debtLogic, countryLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender);
  }
}
