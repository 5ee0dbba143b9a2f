/*
 * Produces GuestVisitHistoryPresenterImpl objects for Dagger from six providers covering account,
 * club, purchase and service modifier logic, an arguments storage and a pinnable info sender. The
 * providers are captured at construction and left untouched until get(). get() draws one value
 * from each, in declaration order, and hands them to newInstance, which invokes the presenter
 * constructor. A fresh presenter results from every get() call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Provider;

public final class GuestVisitHistoryPresenterImpl_Factory
    implements Provider<GuestVisitHistoryPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<PurchaseLogic> purchaseLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  private final javax.inject.Provider<ServiceModifierLogic> serviceModifierLogicProvider;

  public GuestVisitHistoryPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      javax.inject.Provider<ServiceModifierLogic> serviceModifierLogicProvider) {
    // The constructor stores the providers as given, without a null check. A missing provider is
    // therefore only noticed when get() runs.
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
    this.serviceModifierLogicProvider = serviceModifierLogicProvider;
  }

  @Override
  public GuestVisitHistoryPresenterImpl get() {
    // Each provider's get() is evaluated in argument order. If argsStorageProvider throws, the
    // pinnable info sender and service modifier providers are skipped and the exception reaches
    // the caller.
    return newInstance(
        (AccountLogic) accountLogicProvider.get(),
        (ClubLogic) clubLogicProvider.get(),
        (PurchaseLogic) purchaseLogicProvider.get(),
        (ArgsStorage) argsStorageProvider.get(),
        (PinnableInfoSender) pinnableInfoSenderProvider.get(),
        (ServiceModifierLogic) serviceModifierLogicProvider.get());
  }

  /**
   * Builds the same factory as the public constructor. No provider is called here, so creating the
   * factory never triggers dependency construction.
   */
  public static GuestVisitHistoryPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      javax.inject.Provider<ServiceModifierLogic> serviceModifierLogicProvider) {
    return new GuestVisitHistoryPresenterImpl_Factory(
        accountLogicProvider,
        clubLogicProvider,
        purchaseLogicProvider,
        argsStorageProvider,
        pinnableInfoSenderProvider,
        serviceModifierLogicProvider);
  }

  /**
   * Direct construction path for callers that hold concrete dependencies rather than providers.
   */
  public static GuestVisitHistoryPresenterImpl newInstance(
      AccountLogic accountLogic,
      ClubLogic clubLogic,
      PurchaseLogic purchaseLogic,
      ArgsStorage argsStorage,
      PinnableInfoSender pinnableInfoSender,
      ServiceModifierLogic serviceModifierLogic) {
    // Positional forwarding: the order here has to line up with the presenter constructor's
    // parameter list.
    return new GuestVisitHistoryPresenterImpl(
        accountLogic,
        clubLogic,
        purchaseLogic,
        argsStorage,
        pinnableInfoSender,
        serviceModifierLogic);
  }
}
