/*
 * Supplies VisitHistoryCalendarPresenter instances by resolving account logic, purchase logic and
 * argument storage from their providers and passing them to
 * PresenterModule.getVisitHistoryCalendarPresenter. The class keeps only the module and the three
 * providers. The static method at its end is the single place where the module is called and its
 * result checked.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_GetVisitHistoryCalendarPresenterFactory implements Provider<VisitHistoryCalendarPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PurchaseLogic> purchaseLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  public PresenterModule_GetVisitHistoryCalendarPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    // References are stored without checks. Null ones fail with a NullPointerException on the
    // first get().
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public VisitHistoryCalendarPresenter get() {
    // Each call resolves all three providers again, in argument order, so the presenter gets the
    // ArgsStorage value current at that moment.
    return getVisitHistoryCalendarPresenter(
        module, accountLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get());
  }

  public static PresenterModule_GetVisitHistoryCalendarPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_GetVisitHistoryCalendarPresenterFactory(
        module, accountLogicProvider, purchaseLogicProvider, argsStorageProvider);
  }

  /** Proxies {@link PresenterModule#getVisitHistoryCalendarPresenter} */
  public static VisitHistoryCalendarPresenter getVisitHistoryCalendarPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PurchaseLogic purchaseLogic,
      ArgsStorage argsStorage) {
    // A null from the module method raises NullPointerException here. A non-null presenter is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(
        instance.getVisitHistoryCalendarPresenter(accountLogic, purchaseLogic, argsStorage));
  }
}
