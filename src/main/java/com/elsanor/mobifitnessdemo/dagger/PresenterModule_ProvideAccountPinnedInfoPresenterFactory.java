/*
 * Supplies AccountPinnedInfoPresenter by resolving AccountLogic and ArgsStorage on every get() and
 * handing them, in that order, to PresenterModule.provideAccountPinnedInfoPresenter through the
 * static method of the same name.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountPinnedInfoPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvideAccountPinnedInfoPresenterFactory implements Provider<AccountPinnedInfoPresenter> {
  private final PresenterModule module;

  /**
   * Providers are resolved only inside get(), so creating the factory creates neither dependency.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  public PresenterModule_ProvideAccountPinnedInfoPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public AccountPinnedInfoPresenter get() {
    // Each call performs two lookups and one module call with no caching here, so repeated get()
    // calls repeat all three.
    return provideAccountPinnedInfoPresenter(
        module, accountLogicProvider.get(), argsStorageProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same three arguments in the same order.
   */
  public static PresenterModule_ProvideAccountPinnedInfoPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_ProvideAccountPinnedInfoPresenterFactory(
        module, accountLogicProvider, argsStorageProvider);
  }

  public static AccountPinnedInfoPresenter provideAccountPinnedInfoPresenter(
      PresenterModule module, AccountLogic accountLogic, ArgsStorage argsStorage) {
    // A null from the module becomes a NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideAccountPinnedInfoPresenter(accountLogic, argsStorage));
  }
}
