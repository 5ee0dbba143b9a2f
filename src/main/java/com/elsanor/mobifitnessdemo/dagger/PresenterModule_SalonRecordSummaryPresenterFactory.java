/*
 * Produces SalonRecordSummaryPresenter from six dependencies: AccountLogic, CountryLogic,
 * SalonRecordingLogic, ArgsStorage, ResultStorage and FranchisePrefs. Each is held as a
 * javax.inject provider and resolved only when get() runs. All six are then passed, in a fixed
 * order, to PresenterModule's salonRecordSummaryPresenter method through the static helper of the
 * same name. Because of the helper's null check, a null from the module surfaces as an exception
 * at the moment of injection rather than later, where the presenter is used.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_SalonRecordSummaryPresenterFactory implements Provider<SalonRecordSummaryPresenter> {
  /**
   * The module whose salonRecordSummaryPresenter method does the actual construction; every get()
   * call goes through this same instance.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_SalonRecordSummaryPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    // The constructor only stores references and asks no provider for a value, so a dependency
    // that cannot be produced yet causes no failure until get() is called.
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public SalonRecordSummaryPresenter get() {
    // Providers are resolved left to right: account, country, salon recording, args storage,
    // result storage, franchise prefs. If one of them throws, the later ones are not resolved and
    // the module is not called.
    return salonRecordSummaryPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), salonRecordingLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_SalonRecordSummaryPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_SalonRecordSummaryPresenterFactory(module, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider, argsStorageProvider, resultStorageProvider, franchisePrefsProvider);
  }

  /**
   * Lets the module call be made with dependencies already in hand, skipping the providers.
   * Arguments pass through in the same order the module method declares them.
   */
  public static SalonRecordSummaryPresenter salonRecordSummaryPresenter(PresenterModule instance,
      AccountLogic accountLogic, CountryLogic countryLogic, SalonRecordingLogic salonRecordingLogic,
      ArgsStorage argsStorage, ResultStorage resultStorage, FranchisePrefs franchisePrefs) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordSummaryPresenter(accountLogic, countryLogic, salonRecordingLogic, argsStorage, resultStorage, franchisePrefs));
  }
}
