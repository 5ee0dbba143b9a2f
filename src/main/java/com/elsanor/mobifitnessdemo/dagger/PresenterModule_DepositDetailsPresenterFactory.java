/*
 * Builds a DepositDetailsPresenter by asking eight providers for their current values and passing
 * them, with the held PresenterModule, to the module's depositDetailsPresenter method. An instance
 * holds only the module and the providers, and nothing is resolved until get() runs. The static
 * depositDetailsPresenter method is the one place where the module is called and its result
 * checked. get() uses it, and callers that already hold the eight values can call it directly.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_DepositDetailsPresenterFactory implements Provider<DepositDetailsPresenter> {
  /**
   * The module whose method builds the presenter. It is kept as a reference, so any state it holds
   * is shared by every call of get().
   */
  private final PresenterModule module;

  /**
   * Each provider field is read once per get() call, and its result is not kept here.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<DepositLogic> depositLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_DepositDetailsPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<DepositLogic> depositLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // No argument is checked for null. A null module or provider fails only later, with a
    // NullPointerException, when get() runs.
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  /**
   * Nothing is cached here: each call asks every provider again and calls the module method again.
   * Whether callers see one presenter or many depends on the providers and the module, not on this
   * class.
   */
  @Override
  public DepositDetailsPresenter get() {
    // Java evaluates these arguments left to right, so account logic is fetched first and the
    // pinnable info sender last. A provider that throws stops all later ones from being asked.
    return depositDetailsPresenter(
        module,
        accountLogicProvider.get(),
        countryLogicProvider.get(),
        clubLogicProvider.get(),
        depositLogicProvider.get(),
        franchisePrefsProvider.get(),
        customerPropertiesProvider.get(),
        argsStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same nine arguments in the same order.
   */
  public static PresenterModule_DepositDetailsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<DepositLogic> depositLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_DepositDetailsPresenterFactory(
        module,
        accountLogicProvider,
        countryLogicProvider,
        clubLogicProvider,
        depositLogicProvider,
        franchisePrefsProvider,
        customerPropertiesProvider,
        argsStorageProvider,
        pinnableInfoSenderProvider);
  }

  /** Proxies {@link PresenterModule#depositDetailsPresenter} */
  public static DepositDetailsPresenter depositDetailsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      ClubLogic clubLogic,
      DepositLogic depositLogic,
      FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties,
      ArgsStorage argsStorage,
      PinnableInfoSender pinnableInfoSender) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws
    // NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(
        instance.depositDetailsPresenter(
            accountLogic,
            countryLogic,
            clubLogic,
            depositLogic,
            franchisePrefs,
            customerProperties,
            argsStorage,
            pinnableInfoSender));
  }
}
