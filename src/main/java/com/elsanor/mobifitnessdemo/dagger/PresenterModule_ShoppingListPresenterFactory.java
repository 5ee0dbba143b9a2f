/*
 * Supplies a ShoppingListPresenter from six dependencies: account, shopping and country logic,
 * argument and result storage, and a PinnableInfoSender. The factory stores the module and six
 * providers at construction and resolves them only when get is called, then passes them in
 * parameter order to PresenterModule.shoppingListPresenter. The module builds the presenter; this
 * class adds only a check that the result is not null. Each get call repeats the resolution, as no
 * instance is held here.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ShoppingListPresenterFactory implements Provider<ShoppingListPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ShoppingLogic> shoppingLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * The providers are kept as given without checks, so a null one fails on the first get.
   */
  public PresenterModule_ShoppingListPresenterFactory(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<ShoppingLogic> shoppingLogicProvider, javax.inject.Provider<CountryLogic> countryLogicProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider, javax.inject.Provider<ResultStorage> resultStorageProvider, javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {  
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ShoppingListPresenter get() {  
    // Left-to-right evaluation calls accountLogicProvider first and pinnableInfoSenderProvider
    // last; if any provider throws, the remaining ones are skipped and the module method is never
    // reached.
    return shoppingListPresenter(module, accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Same effect as the constructor, exposed statically for wiring.
   */
  public static PresenterModule_ShoppingListPresenterFactory create(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<ShoppingLogic> shoppingLogicProvider, javax.inject.Provider<CountryLogic> countryLogicProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider, javax.inject.Provider<ResultStorage> resultStorageProvider, javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {  
    return new PresenterModule_ShoppingListPresenterFactory(module, accountLogicProvider, shoppingLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Usable without a factory when the six dependencies are already at hand; a null return from the
   * module raises NullPointerException.
   */
  public static ShoppingListPresenter shoppingListPresenter(PresenterModule instance, AccountLogic accountLogic, ShoppingLogic shoppingLogic, CountryLogic countryLogic, ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {  
    return Preconditions.checkNotNullFromProvides(instance.shoppingListPresenter(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender));
  }
}
