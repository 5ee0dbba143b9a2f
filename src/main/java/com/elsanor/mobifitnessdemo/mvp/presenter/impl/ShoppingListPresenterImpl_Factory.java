/*
 * Builds ShoppingListPresenterImpl objects from six providers: account, shopping and country
 * logic, argument and result storage, and a pinnable info sender. The constructor or create stores
 * the providers in final fields, and get() resolves each one once and passes the results to
 * newInstance. newInstance is the one place that calls the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import javax.inject.Provider;

public final class ShoppingListPresenterImpl_Factory implements dagger.internal.Provider {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Result storage is injected through its own provider, separate from the ArgsStorage one above.
   */
  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public ShoppingListPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ShoppingListPresenterImpl get() {
    // Providers are resolved in field order on each call and a fresh presenter is returned. A null
    // provider fails here with a NullPointerException, not when the factory was built.
    return newInstance(accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Same effect as the public constructor; both take the providers in identical order.
   */
  public static ShoppingListPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ShoppingListPresenterImpl_Factory(accountLogicProvider, shoppingLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Parameter order mirrors the presenter constructor, so reordering that constructor requires
   * matching edits here and in get().
   */
  public static ShoppingListPresenterImpl newInstance(AccountLogic accountLogic,
      ShoppingLogic shoppingLogic, CountryLogic countryLogic, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return new ShoppingListPresenterImpl(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
