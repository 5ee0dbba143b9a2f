/*
 * Creates the AccountDepositReplenishmentPresenter by resolving six collaborators and passing them
 * to PresenterModule.accountDepositReplenishmentPresenter: account, deposit and country logic,
 * argument and result storage, and a PinnableInfoSender. Each get() resolves every provider again
 * and asks the module for a presenter, with no caching here, so a fresh presenter results unless
 * the module or the upstream providers reuse one. The argument and result storage let the
 * presenter read its inputs and hand back results through shared storage instead of receiving them
 * directly.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_AccountDepositReplenishmentPresenterFactory implements Provider<AccountDepositReplenishmentPresenter> {
  private final PresenterModule module;

  /**
   * Each collaborator is held as a provider, so nothing is resolved when the factory is created;
   * creating the factory cannot fail because a dependency is not ready yet.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<DepositLogic> depositLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * The providers are kept in the same order the module method takes its parameters, and get()
   * relies on that order when it forwards them.
   */
  public PresenterModule_AccountDepositReplenishmentPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<DepositLogic> depositLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public AccountDepositReplenishmentPresenter get() {
    // The providers run left to right, account logic first and the pinnable info sender last; an
    // exception in one means the later ones are never called and no presenter is made.
    return accountDepositReplenishmentPresenter(module, accountLogicProvider.get(), depositLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static construction path that only stores the module and providers; no dependency is resolved
   * until get() is called.
   */
  public static PresenterModule_AccountDepositReplenishmentPresenterFactory create(
      PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<DepositLogic> depositLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_AccountDepositReplenishmentPresenterFactory(module, accountLogicProvider, depositLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Static entry point for callers that already hold all six collaborators; if the module returns
   * null, a NullPointerException is thrown instead.
   */
  public static AccountDepositReplenishmentPresenter accountDepositReplenishmentPresenter(
      PresenterModule instance, AccountLogic accountLogic, DepositLogic depositLogic,
      CountryLogic countryLogic, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return Preconditions.checkNotNullFromProvides(instance.accountDepositReplenishmentPresenter(accountLogic, depositLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender));
  }
}
