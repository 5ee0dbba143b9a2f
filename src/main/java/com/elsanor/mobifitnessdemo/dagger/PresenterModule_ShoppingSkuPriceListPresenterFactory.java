/*
 * Builds a ShoppingSkuPriceListPresenter by feeding six provider-supplied dependencies into
 * PresenterModule.shoppingSkuPriceListPresenter. The providers are stored at construction or
 * through create(), and they are resolved only when get() runs. get() fetches them in declaration
 * order and passes them to the static method, which calls the module and fails on a null result.
 * The class caches nothing, so every get() yields whatever the module method returns at that
 * moment.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ShoppingSkuPriceListPresenterFactory
    implements Provider<ShoppingSkuPriceListPresenter> {
  /**
   * The same module object serves every get() call on this factory.
   */
  private final PresenterModule module;

  /**
   * Every dependency is stored as a provider so that resolution is deferred until get().
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ShoppingLogic> shoppingLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_ShoppingSkuPriceListPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ShoppingLogic> shoppingLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  /**
   * Arguments are evaluated left to right, so accountLogic is resolved first and
   * pinnableInfoSender last. If one provider throws, those before it have already run and no
   * presenter results.
   */
  @Override
  public ShoppingSkuPriceListPresenter get() {
    return shoppingSkuPriceListPresenter(
        module,
        accountLogicProvider.get(),
        shoppingLogicProvider.get(),
        countryLogicProvider.get(),
        argsStorageProvider.get(),
        resultStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  /**
   * Mirrors the constructor. No provider is called here, so creating the factory is cheap.
   */
  public static PresenterModule_ShoppingSkuPriceListPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ShoppingLogic> shoppingLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ShoppingSkuPriceListPresenterFactory(
        module,
        accountLogicProvider,
        shoppingLogicProvider,
        countryLogicProvider,
        argsStorageProvider,
        resultStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Lets callers build the presenter from concrete values without providers.
   * checkNotNullFromProvides raises NullPointerException if the module method returns null.
   */
  public static ShoppingSkuPriceListPresenter shoppingSkuPriceListPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ShoppingLogic shoppingLogic,
      CountryLogic countryLogic,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return Preconditions.checkNotNullFromProvides(
        instance.shoppingSkuPriceListPresenter(
            accountLogic,
            shoppingLogic,
            countryLogic,
            argsStorage,
            resultStorage,
            pinnableInfoSender));
  }
}
