/*
 * Supplies FreezePresenter instances. get() fetches purchase logic and account logic from their
 * providers and passes them to PresenterModule.freezePresenter, whose result must not be null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_FreezePresenterFactory implements Provider<FreezePresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<PurchaseLogic> purchaseLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_FreezePresenterFactory(
      PresenterModule module,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    // Held without checks. A null module or provider shows up as a NullPointerException on get().
    this.module = module;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public FreezePresenter get() {
    // Purchase logic is fetched before account logic, matching the module method's parameter
    // order. Both are fetched again on every call.
    return freezePresenter(module, purchaseLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_FreezePresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    // Takes the same three arguments as the constructor and only forwards them.
    return new PresenterModule_FreezePresenterFactory(
        module, purchaseLogicProvider, accountLogicProvider);
  }

  /** Proxies {@link PresenterModule#freezePresenter} */
  public static FreezePresenter freezePresenter(
      PresenterModule instance, PurchaseLogic purchaseLogic, AccountLogic accountLogic) {
    // Throws NullPointerException when the module's freezePresenter returns null. Otherwise the
    // result passes through unchanged.
    return Preconditions.checkNotNullFromProvides(
        instance.freezePresenter(purchaseLogic, accountLogic));
  }
}
