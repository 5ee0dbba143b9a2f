/*
 * Supplies the ProfileDebtsPresenter binding, which needs eight collaborators. These are account,
 * debt, country and club logic, franchise preferences, argument and result storage, and a
 * PinnableInfoSender. get() resolves every provider and hands the values to
 * PresenterModule.profileDebtsPresenter through the static profileDebtsPresenter method, which
 * fails on a null result. Building the factory through create() or the constructor does no
 * resolution, so problems with a dependency appear only on the first get().
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProfileDebtsPresenterFactory implements Provider {
  private final PresenterModule module;

  /**
   * Every field holds a provider rather than an instance, so each get() can receive a different
   * object for any dependency, depending on how that provider is scoped.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<DebtLogic> debtLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * References are stored without any null check. A null provider passed here goes unnoticed until
   * get() dereferences it and throws a NullPointerException.
   */
  public PresenterModule_ProfileDebtsPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<DebtLogic> debtLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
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
  public ProfileDebtsPresenter get() {
    // The eight providers are asked left to right in the order listed. An exception from one stops
    // the rest and skips the module call. Nothing is cached, so each call resolves everything
    // again and invokes the module method again.
    return profileDebtsPresenter(module, accountLogicProvider.get(), debtLogicProvider.get(), countryLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * The arguments are forwarded positionally to the constructor. All eight provider types differ,
   * so swapping two of them would fail to compile rather than wire the wrong dependency.
   */
  public static PresenterModule_ProfileDebtsPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<DebtLogic> debtLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProfileDebtsPresenterFactory(module, accountLogicProvider, debtLogicProvider, countryLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static ProfileDebtsPresenter profileDebtsPresenter(PresenterModule module,
      AccountLogic accountLogic, DebtLogic debtLogic, CountryLogic countryLogic,
      ClubLogic clubLogic, FranchisePrefs franchisePrefs, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    // The argument order must match the parameter order of PresenterModule.profileDebtsPresenter.
    // checkNotNullFromProvides turns a null return into a NullPointerException, so callers of this
    // static method never receive null.
    return Preconditions.checkNotNullFromProvides(module.profileDebtsPresenter(accountLogic, debtLogic, countryLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender));
  }
}
