/*
 * Supplies a DebtPreviewPresenter built from account logic, franchise preferences, debt logic,
 * country logic, customer properties and an ArgsStorage. The module and six providers are stored
 * at construction. Each get() call asks every provider once, in declaration order, and forwards
 * the values through the static debtPreviewPresenter helper to
 * PresenterModule.debtPreviewPresenter. The helper throws NullPointerException if the module
 * returns null, so get() either returns a presenter or throws.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_DebtPreviewPresenterFactory
    implements Provider<DebtPreviewPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<DebtLogic> debtLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * Provider for ArgsStorage, asked last in get(). It is the only dependency here drawn from the
   * datasource package rather than from logic or preferences.
   */
  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  /**
   * Stores references only; the constructor neither calls the providers nor checks them for null.
   */
  public PresenterModule_DebtPreviewPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<DebtLogic> debtLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public DebtPreviewPresenter get() {
    // Java evaluates these six provider calls left to right. So if, say, debtLogicProvider throws,
    // the account and franchise values already obtained are discarded, and the country,
    // customer-properties and ArgsStorage providers are never asked.
    return debtPreviewPresenter(
        module,
        accountLogicProvider.get(),
        franchisePrefsProvider.get(),
        debtLogicProvider.get(),
        countryLogicProvider.get(),
        customerPropertiesProvider.get(),
        argsStorageProvider.get());
  }

  public static PresenterModule_DebtPreviewPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<DebtLogic> debtLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_DebtPreviewPresenterFactory(
        module,
        accountLogicProvider,
        franchisePrefsProvider,
        debtLogicProvider,
        countryLogicProvider,
        customerPropertiesProvider,
        argsStorageProvider);
  }

  public static DebtPreviewPresenter debtPreviewPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      FranchisePrefs franchisePrefs,
      DebtLogic debtLogic,
      CountryLogic countryLogic,
      CustomerProperties customerProperties,
      ArgsStorage argsStorage) {
    // Argument order must match PresenterModule.debtPreviewPresenter: account, franchise, debt,
    // country, customer properties, args storage. All six types are distinct, so a swapped pair
    // would be a compile error rather than a silent miswiring.
    return Preconditions.checkNotNullFromProvides(
        instance
            .debtPreviewPresenter(
                accountLogic,
                franchisePrefs,
                debtLogic,
                countryLogic,
                customerProperties,
                argsStorage));
  }
}
