/*
 * Builds ServiceKitPresenterImpl objects from seven providers: account, purchase and club logic,
 * franchise prefs, argument and result storage, and a pinnable info sender. The providers are
 * stored once in final fields. Each get() resolves all seven and hands them to newInstance, which
 * invokes the presenter constructor in the same positional order.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import javax.inject.Provider;

public final class ServiceKitPresenterImpl_Factory implements dagger.internal.Provider {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * ArgsStorage and ResultStorage come from separate providers, so the presenter receives two
   * objects whose relation depends only on how those providers are bound.
   */
  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  /**
   * The last constructor argument. Keeping it last in the field list, both constructors, get() and
   * newInstance keeps the four positional lists aligned.
   */
  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public ServiceKitPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ServiceKitPresenterImpl get() {
    // Every get() calls all seven providers once, left to right, then constructs a new presenter.
    // An exception from any provider stops creation before the later providers are called.
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static ServiceKitPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ServiceKitPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Takes plain instances instead of providers, so the presenter can be created directly, for
   * example in a test, without a factory object.
   */
  public static ServiceKitPresenterImpl newInstance(AccountLogic accountLogic,
      PurchaseLogic purchaseLogic, ClubLogic clubLogic, FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new ServiceKitPresenterImpl(accountLogic, purchaseLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender);
  }
}
