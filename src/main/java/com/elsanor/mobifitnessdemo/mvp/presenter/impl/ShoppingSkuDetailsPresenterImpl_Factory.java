/*
 * Builds ShoppingSkuDetailsPresenterImpl objects from eight providers: account, shopping, service
 * modifier and country logic, customer properties, argument and result storage, and a pinnable
 * info sender. The providers are kept in final fields set by the constructor or create. Each get()
 * resolves every one and forwards the values to newInstance, which calls the presenter
 * constructor. The fields, both constructors, get() and newInstance all share one order and must
 * change together.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import javax.inject.Provider;

public final class ShoppingSkuDetailsPresenterImpl_Factory implements dagger.internal.Provider {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  /**
   * Holds the ServiceModifierLogic provider. newInstance names the same value
   * serviceModifierLogic, so field and parameter names differ for this one dependency.
   */
  private final Provider<ServiceModifierLogic> modifierLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  /**
   * CustomerProperties sits between country logic and argument storage in every parameter list.
   */
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  /**
   * The pinnable info sender is the last argument everywhere, matching the presenter constructor's
   * final parameter.
   */
  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public ShoppingSkuDetailsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<ServiceModifierLogic> modifierLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.modifierLogicProvider = modifierLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ShoppingSkuDetailsPresenterImpl get() {
    // Eight provider lookups run per call, in field order, before the presenter is built. No
    // presenter is reused between calls, and an exception from any provider means no presenter is
    // made.
    return newInstance(accountLogicProvider.get(), shoppingLogicProvider.get(), modifierLogicProvider.get(), countryLogicProvider.get(), customerPropertiesProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static ShoppingSkuDetailsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<ServiceModifierLogic> modifierLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ShoppingSkuDetailsPresenterImpl_Factory(accountLogicProvider, shoppingLogicProvider, modifierLogicProvider, countryLogicProvider, customerPropertiesProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Accepts ready instances, so callers that already hold the dependencies can skip the providers.
   * Each call constructs a new presenter.
   */
  public static ShoppingSkuDetailsPresenterImpl newInstance(AccountLogic accountLogic,
      ShoppingLogic shoppingLogic, ServiceModifierLogic serviceModifierLogic,
      CountryLogic countryLogic, CustomerProperties customerProperties, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return new ShoppingSkuDetailsPresenterImpl(accountLogic, shoppingLogic, serviceModifierLogic, countryLogic, customerProperties, argsStorage, resultStorage, pinnableInfoSender);
  }
}
