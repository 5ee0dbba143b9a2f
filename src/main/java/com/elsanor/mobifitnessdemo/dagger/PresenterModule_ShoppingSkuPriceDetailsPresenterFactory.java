/*
 * Builds a ShoppingSkuPriceDetailsPresenter from seven dependencies supplied by providers. One of
 * them is CustomerProperties, which sets this factory apart from the purchase-recipient and
 * price-list factories. The constructor and create() store the providers. get() resolves all seven
 * in declaration order and passes them, together with the module, to the static
 * shoppingSkuPriceDetailsPresenter. That method invokes
 * PresenterModule.shoppingSkuPriceDetailsPresenter and refuses a null return. No presenter is
 * cached, so repeated get() calls reach the module each time.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ShoppingSkuPriceDetailsPresenterFactory
    implements Provider<ShoppingSkuPriceDetailsPresenter> {
  /**
   * Kept for the factory's lifetime, and every get() delegates to this same module object.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ShoppingLogic> shoppingLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  /**
   * This is the only dependency here beyond those of the sibling shopping factories. It sits
   * fourth in the argument order, between countryLogic and argsStorage, and that position must
   * match the module method's parameter list.
   */
  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_ShoppingSkuPriceDetailsPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ShoppingLogic> shoppingLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  /**
   * The providers run left to right: accountLogic first, then shoppingLogic, countryLogic,
   * customerProperties, argsStorage, resultStorage and pinnableInfoSender. An exception from any
   * of them stops construction, after the earlier providers have already been called.
   */
  @Override
  public ShoppingSkuPriceDetailsPresenter get() {
    return shoppingSkuPriceDetailsPresenter(
        module,
        accountLogicProvider.get(),
        shoppingLogicProvider.get(),
        countryLogicProvider.get(),
        customerPropertiesProvider.get(),
        argsStorageProvider.get(),
        resultStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It stores the eight arguments without invoking any
   * provider.
   */
  public static PresenterModule_ShoppingSkuPriceDetailsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ShoppingLogic> shoppingLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ShoppingSkuPriceDetailsPresenterFactory(
        module,
        accountLogicProvider,
        shoppingLogicProvider,
        countryLogicProvider,
        customerPropertiesProvider,
        argsStorageProvider,
        resultStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Usable directly with already-built dependencies. checkNotNullFromProvides turns a null module
   * result into a NullPointerException instead of passing null on.
   */
  public static ShoppingSkuPriceDetailsPresenter shoppingSkuPriceDetailsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ShoppingLogic shoppingLogic,
      CountryLogic countryLogic,
      CustomerProperties customerProperties,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return Preconditions.checkNotNullFromProvides(
        instance.shoppingSkuPriceDetailsPresenter(
            accountLogic,
            shoppingLogic,
            countryLogic,
            customerProperties,
            argsStorage,
            resultStorage,
            pinnableInfoSender));
  }
}
