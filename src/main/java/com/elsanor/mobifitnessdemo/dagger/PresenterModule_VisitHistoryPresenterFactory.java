/*
 * Produces a VisitHistoryPresenter from five dependencies: account, purchase and club logic, an
 * ArgsStorage and a PinnableInfoSender. The constructor only stores the module and the providers,
 * and nothing is fetched until get(). get() pulls one value from each provider and passes them
 * through the static visitHistoryPresenter helper to the module method of the same name. create is
 * a static shorthand for the constructor with the same argument order.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_VisitHistoryPresenterFactory implements Provider<VisitHistoryPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PurchaseLogic> purchaseLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * The five providers arrive in the order account, purchase, club, args storage, pinnable sender.
   * They have distinct type arguments, so passing them in the wrong order fails to compile rather
   * than silently swapping values.
   */
  public PresenterModule_VisitHistoryPresenterFactory(
      PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider, javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public VisitHistoryPresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in the same order as the
    // constructor parameters, once each per get() call.
    return visitHistoryPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), clubLogicProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_VisitHistoryPresenterFactory create(
      PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider, javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_VisitHistoryPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, clubLogicProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  public static VisitHistoryPresenter visitHistoryPresenter(
      PresenterModule instance, AccountLogic accountLogic, PurchaseLogic purchaseLogic,
      ClubLogic clubLogic, ArgsStorage argsStorage, PinnableInfoSender pinnableInfoSender) {
    // checkNotNullFromProvides turns a null from the module method into an exception, so callers
    // of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.visitHistoryPresenter(accountLogic, purchaseLogic, clubLogic, argsStorage, pinnableInfoSender));
  }
}
