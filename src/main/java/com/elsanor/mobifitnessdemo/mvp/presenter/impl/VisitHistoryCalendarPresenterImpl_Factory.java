/*
 * Supplies VisitHistoryCalendarPresenterImpl instances from three held providers for AccountLogic,
 * PurchaseLogic and ArgsStorage. get() resolves each provider once per call and forwards the three
 * objects to newInstance. Every request therefore produces a fresh presenter, whose dependencies
 * are whatever the providers return at that moment.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Provider;

public final class VisitHistoryCalendarPresenterImpl_Factory implements Provider<VisitHistoryCalendarPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PurchaseLogic> purchaseLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  /**
   * Kept as providers rather than values so that no dependency is touched until the first get(); a
   * null provider fails there with a NullPointerException.
   */
  public VisitHistoryCalendarPresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PurchaseLogic> purchaseLogicProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public VisitHistoryCalendarPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same three providers.
   */
  public static VisitHistoryCalendarPresenterImpl_Factory create(javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PurchaseLogic> purchaseLogicProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    return new VisitHistoryCalendarPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider, argsStorageProvider);
  }

  public static VisitHistoryCalendarPresenterImpl newInstance(AccountLogic accountLogic, PurchaseLogic purchaseLogic, ArgsStorage argsStorage) {
    return new VisitHistoryCalendarPresenterImpl(accountLogic, purchaseLogic, argsStorage);
  }
}
