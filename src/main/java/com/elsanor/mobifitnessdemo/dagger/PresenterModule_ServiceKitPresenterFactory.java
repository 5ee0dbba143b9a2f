/*
 * Supplies a ServiceKitPresenter from seven dependencies: account, purchase and club logic,
 * franchise preferences, argument and result storage, and a PinnableInfoSender. Construction only
 * records the module and providers; the dependencies are resolved on get and forwarded in a fixed
 * order to PresenterModule.serviceKitPresenter. The module decides how the presenter uses them,
 * and this class only ensures the value returned is not null. Nothing is cached, so repeated get
 * calls rebuild the argument list each time.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ServiceKitPresenterFactory implements Provider<ServiceKitPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PurchaseLogic> purchaseLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * ArgsStorage and ResultStorage are separate types, so swapping their providers by mistake would
   * be a compile error.
   */
  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * No argument is checked; a null provider fails only when get first dereferences it.
   */
  public PresenterModule_ServiceKitPresenterFactory(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PurchaseLogic> purchaseLogicProvider, javax.inject.Provider<ClubLogic> clubLogicProvider, javax.inject.Provider<FranchisePrefs> franchisePrefsProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider, javax.inject.Provider<ResultStorage> resultStorageProvider, javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {  
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ServiceKitPresenter get() {  
    // Arguments are evaluated left to right, so accountLogicProvider is asked first and
    // pinnableInfoSenderProvider last; an exception from any provider stops the call before the
    // module method runs.
    return serviceKitPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Same as the constructor, exposed statically for wiring.
   */
  public static PresenterModule_ServiceKitPresenterFactory create(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PurchaseLogic> purchaseLogicProvider, javax.inject.Provider<ClubLogic> clubLogicProvider, javax.inject.Provider<FranchisePrefs> franchisePrefsProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider, javax.inject.Provider<ResultStorage> resultStorageProvider, javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {  
    return new PresenterModule_ServiceKitPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Callable with resolved instances directly; a null from the module becomes a
   * NullPointerException here.
   */
  public static ServiceKitPresenter serviceKitPresenter(PresenterModule instance, AccountLogic accountLogic, PurchaseLogic purchaseLogic, ClubLogic clubLogic, FranchisePrefs franchisePrefs, ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {  
    return Preconditions.checkNotNullFromProvides(instance.serviceKitPresenter(accountLogic, purchaseLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender));
  }
}
