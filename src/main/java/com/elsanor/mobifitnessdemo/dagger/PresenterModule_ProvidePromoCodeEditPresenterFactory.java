/*
 * Supplies a PromoCodeEditPresenter by resolving account logic, argument storage and result
 * storage from three providers at get() time. It passes them with the stored PresenterModule to a
 * static helper, which calls the module's providePromoCodeEditPresenter. A null return from the
 * module is turned into an exception there. create() and the constructor only record references,
 * so no provider is touched until the first request.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PromoCodeEditPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvidePromoCodeEditPresenterFactory implements Provider {
  /**
   * Instance on which providePromoCodeEditPresenter is invoked; it is never replaced after
   * construction.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  /**
   * No provider is called here, so building this object cannot fail because of a dependency that
   * is not yet available.
   */
  public PresenterModule_ProvidePromoCodeEditPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
  }

  @Override
  public PromoCodeEditPresenter get() {
    // Each call re-queries all three providers in argument order (account logic, args storage,
    // result storage) and invokes the module again.
    return providePromoCodeEditPresenter(module, accountLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get());
  }

  public static PresenterModule_ProvidePromoCodeEditPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider) {
    return new PresenterModule_ProvidePromoCodeEditPresenterFactory(module, accountLogicProvider, argsStorageProvider, resultStorageProvider);
  }

  /**
   * Usable directly with resolved arguments. checkNotNullFromProvides converts a null result from
   * the module into a NullPointerException instead of passing it on.
   */
  public static PromoCodeEditPresenter providePromoCodeEditPresenter(PresenterModule instance,
      AccountLogic accountLogic, ArgsStorage argsStorage, ResultStorage resultStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providePromoCodeEditPresenter(accountLogic, argsStorage, resultStorage));
  }
}
