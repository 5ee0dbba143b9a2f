/*
 * Builds ProfileNewPresenterImpl objects from eleven collaborators, among them AccountLogic,
 * PurchaseLogic, DebtLogic, DepositLogic, CountryLogic, ClubLogic, FranchisePrefs,
 * CustomerProperties, AccountDocumentDataSource, ArgsStorage and PinnableInfoSender. The
 * constructor or create stores a javax.inject provider for each. get resolves all eleven in
 * parameter order, and newInstance passes them to the presenter constructor. The providers are the
 * factory's only state, and after construction they are read but never reassigned.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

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

import dagger.internal.Provider;

public final class ProfileNewPresenterImpl_Factory implements Provider<ProfileNewPresenterImpl> {
  /**
   * There is one final provider field per presenter constructor parameter, eleven in all. Adding a
   * presenter dependency means adding a field here, a parameter to the constructor and to create,
   * and an argument in get and in newInstance.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PurchaseLogic> purchaseLogicProvider;

  private final javax.inject.Provider<DebtLogic> debtLogicProvider;

  private final javax.inject.Provider<DepositLogic> depositLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * Like the other providers, this data source is resolved only when get runs and never during
   * construction.
   */
  private final javax.inject.Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public ProfileNewPresenterImpl_Factory(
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
    // Only assignments happen here and no provider is called, so dependencies are resolved when
    // get runs. A null provider goes unnoticed until then.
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
  public ProfileNewPresenterImpl get() {
    // Calls all eleven providers on every invocation, from left to right. If, say, the ninth one
    // (accountDocumentDataSourceProvider) throws, the first eight results go unused and no
    // presenter is returned.
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(), debtLogicProvider.get(), depositLogicProvider.get(), countryLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get(), accountDocumentDataSourceProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   * Because all eleven types differ, a misplaced argument is a compile error rather than a silent
   * mix-up.
   */
  public static ProfileNewPresenterImpl_Factory create(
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
    return new ProfileNewPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider, debtLogicProvider, depositLogicProvider, countryLogicProvider, clubLogicProvider, franchisePrefsProvider, customerPropertiesProvider, accountDocumentDataSourceProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Builds a presenter directly from resolved instances and skips the providers entirely. get also
   * goes through here, so both paths share one constructor call.
   */
  public static ProfileNewPresenterImpl newInstance(AccountLogic accountLogic, PurchaseLogic purchaseLogic, DebtLogic debtLogic, DepositLogic depositLogic, CountryLogic countryLogic, ClubLogic clubLogic, FranchisePrefs franchisePrefs, CustomerProperties customerProperties, AccountDocumentDataSource accountDocumentDataSource, ArgsStorage argsStorage, PinnableInfoSender pinnableInfoSender) {
    return new ProfileNewPresenterImpl(accountLogic, purchaseLogic, debtLogic, depositLogic, countryLogic, clubLogic, franchisePrefs, customerProperties, accountDocumentDataSource, argsStorage, pinnableInfoSender);
  }
}
