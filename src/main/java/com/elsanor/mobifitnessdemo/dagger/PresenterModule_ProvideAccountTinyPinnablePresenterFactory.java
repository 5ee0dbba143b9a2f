/*
 * Supplies AccountTinyPinnablePresenter by resolving AccountLogic and then ArgsStorage on each
 * get() and passing both to PresenterModule.provideAccountTinyPinnablePresenter via the matching
 * static method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvideAccountTinyPinnablePresenterFactory implements Provider<AccountTinyPinnablePresenter> {
  private final PresenterModule module;

  /**
   * Kept as providers rather than values, so each get() obtains whatever these providers currently
   * supply.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  public PresenterModule_ProvideAccountTinyPinnablePresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public AccountTinyPinnablePresenter get() {
    // Two provider lookups, left to right, then one module call; an exception from
    // accountLogicProvider means argsStorageProvider is never queried.
    return provideAccountTinyPinnablePresenter(module, accountLogicProvider.get(), argsStorageProvider.get());
  }

  public static PresenterModule_ProvideAccountTinyPinnablePresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    // Builds the factory from the same three arguments as the constructor and resolves nothing
    // yet.
    return new PresenterModule_ProvideAccountTinyPinnablePresenterFactory(module, accountLogicProvider, argsStorageProvider);
  }

  public static AccountTinyPinnablePresenter provideAccountTinyPinnablePresenter(PresenterModule module,
      AccountLogic accountLogic, ArgsStorage argsStorage) {
    // A null result from the module is turned into a NullPointerException; otherwise the presenter
    // is returned unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideAccountTinyPinnablePresenter(accountLogic, argsStorage));
  }
}
