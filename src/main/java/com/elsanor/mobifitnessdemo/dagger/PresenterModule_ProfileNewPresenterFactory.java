/*
 * Supplies the ProfileNewPresenter binding, the widest in this group, with eleven collaborators.
 * These are account, purchase, debt, deposit, country and club logic, franchise preferences,
 * customer properties, the account document data source, argument storage and a
 * PinnableInfoSender. get() resolves every provider and passes the values to
 * PresenterModule.profileNewPresenter through the static profileNewPresenter method, which rejects
 * a null result. The constructor and create() only store references, so resolution is deferred to
 * get(). This class caches no presenter between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProfileNewPresenterFactory implements Provider {
  private final PresenterModule module;

  /**
   * Each field keeps a provider rather than a resolved value, so the object received for a
   * dependency can differ between get() calls, depending on how that provider is scoped.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PurchaseLogic> purchaseLogicProvider;

  private final javax.inject.Provider<DebtLogic> debtLogicProvider;

  private final javax.inject.Provider<DepositLogic> depositLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  private final javax.inject.Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Assignments are made without null checks. A missing provider is detected only when get() first
   * calls it and a NullPointerException is thrown.
   */
  public PresenterModule_ProfileNewPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider,
      javax.inject.Provider<DebtLogic> debtLogicProvider,
      javax.inject.Provider<DepositLogic> depositLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.accountDocumentDataSourceProvider = accountDocumentDataSourceProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileNewPresenter get() {
    // Java evaluates these eleven arguments left to right, so account logic is resolved first and
    // the PinnableInfoSender last. An exception from any provider stops the later ones and skips
    // the module call. Every call resolves all eleven again.
    return profileNewPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), debtLogicProvider.get(), depositLogicProvider.get(), countryLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get(), accountDocumentDataSourceProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * The arguments are passed to the constructor in the same positions. All eleven provider types
   * are distinct, so a reordering would be rejected at compile time rather than wiring the wrong
   * dependency.
   */
  public static PresenterModule_ProfileNewPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider,
      javax.inject.Provider<DebtLogic> debtLogicProvider,
      javax.inject.Provider<DepositLogic> depositLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProfileNewPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, debtLogicProvider, depositLogicProvider, countryLogicProvider, clubLogicProvider, franchisePrefsProvider, customerPropertiesProvider, accountDocumentDataSourceProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  public static ProfileNewPresenter profileNewPresenter(PresenterModule module,
      AccountLogic accountLogic, PurchaseLogic purchaseLogic, DebtLogic debtLogic,
      DepositLogic depositLogic, CountryLogic countryLogic, ClubLogic clubLogic,
      FranchisePrefs franchisePrefs, CustomerProperties customerProperties,
      AccountDocumentDataSource accountDocumentDataSource, ArgsStorage argsStorage,
      PinnableInfoSender pinnableInfoSender) {
    // The argument order must match the parameter list of PresenterModule.profileNewPresenter.
    // checkNotNullFromProvides turns a null return into a NullPointerException, so callers of this
    // static method never see null.
    return Preconditions.checkNotNullFromProvides(module.profileNewPresenter(accountLogic, purchaseLogic, debtLogic, depositLogic, countryLogic, clubLogic, franchisePrefs, customerProperties, accountDocumentDataSource, argsStorage, pinnableInfoSender));
  }
}
