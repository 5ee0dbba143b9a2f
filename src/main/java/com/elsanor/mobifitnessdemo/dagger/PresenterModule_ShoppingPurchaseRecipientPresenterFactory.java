/*
 * Builds a ShoppingPurchaseRecipientPresenter by handing six dependencies to a method on
 * PresenterModule. The constructor and create() only store a provider for each dependency. Nothing
 * is resolved until get() asks every provider for a value, in declaration order, and passes the
 * values to the static shoppingPurchaseRecipientPresenter. That static method calls the module and
 * rejects a null result. The class holds no cached presenter, so each get() goes through the
 * module method again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingPurchaseRecipientPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ShoppingPurchaseRecipientPresenterFactory
    implements Provider<ShoppingPurchaseRecipientPresenter> {
  /**
   * This module instance is kept for the factory's lifetime, and every get() calls into this same
   * object.
   */
  private final PresenterModule module;

  /**
   * Dependencies are held as providers, not values, so each one is resolved on every get() rather
   * than once when the factory is built.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ShoppingLogic> shoppingLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_ShoppingPurchaseRecipientPresenterFactory(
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
   * Java evaluates the arguments left to right, so accountLogic is fetched first and
   * pinnableInfoSender last. If, say, the fourth provider throws, the first three have already run
   * and no presenter is built.
   */
  @Override
  public ShoppingPurchaseRecipientPresenter get() {
    return shoppingPurchaseRecipientPresenter(
        module,
        accountLogicProvider.get(),
        shoppingLogicProvider.get(),
        countryLogicProvider.get(),
        argsStorageProvider.get(),
        resultStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  /**
   * Same effect as the constructor. It stores the seven arguments without calling any provider, so
   * creating the factory triggers no dependency construction.
   */
  public static PresenterModule_ShoppingPurchaseRecipientPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ShoppingLogic> shoppingLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ShoppingPurchaseRecipientPresenterFactory(
        module,
        accountLogicProvider,
        shoppingLogicProvider,
        countryLogicProvider,
        argsStorageProvider,
        resultStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Can also be called directly with ready-made dependencies, skipping the providers.
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
   * callers never receive a null presenter.
   */
  public static ShoppingPurchaseRecipientPresenter shoppingPurchaseRecipientPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ShoppingLogic shoppingLogic,
      CountryLogic countryLogic,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return Preconditions.checkNotNullFromProvides(
        instance.shoppingPurchaseRecipientPresenter(
            accountLogic,
            shoppingLogic,
            countryLogic,
            argsStorage,
            resultStorage,
            pinnableInfoSender));
  }
}
