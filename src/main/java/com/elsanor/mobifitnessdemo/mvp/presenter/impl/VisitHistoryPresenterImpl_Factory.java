/*
 * Supplies VisitHistoryPresenterImpl instances; at five dependencies (AccountLogic, PurchaseLogic,
 * ClubLogic, ArgsStorage and PinnableInfoSender) it is the widest factory here. The constructor or
 * create stores their providers unresolved. get() asks each one once, left to right, and forwards
 * all five results to newInstance, which calls the presenter's constructor. Each get() therefore
 * builds a new presenter, and any sharing of the injected objects comes from how the providers are
 * scoped.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Provider;

public final class VisitHistoryPresenterImpl_Factory implements Provider<VisitHistoryPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PurchaseLogic> purchaseLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Parameters are stored as given with no null check; a missing provider surfaces only when get()
   * dereferences it.
   */
  public VisitHistoryPresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PurchaseLogic> purchaseLogicProvider, javax.inject.Provider<ClubLogic> clubLogicProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider, javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public VisitHistoryPresenterImpl get() {
    // Adding or removing a presenter dependency means updating the fields, this call, create and
    // newInstance together, because all these argument lists are positional.
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(), clubLogicProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static VisitHistoryPresenterImpl_Factory create(javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PurchaseLogic> purchaseLogicProvider, javax.inject.Provider<ClubLogic> clubLogicProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider, javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new VisitHistoryPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider, clubLogicProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  public static VisitHistoryPresenterImpl newInstance(AccountLogic accountLogic, PurchaseLogic purchaseLogic, ClubLogic clubLogic, ArgsStorage argsStorage, PinnableInfoSender pinnableInfoSender) {
    return new VisitHistoryPresenterImpl(accountLogic, purchaseLogic, clubLogic, argsStorage, pinnableInfoSender);
  }
}
