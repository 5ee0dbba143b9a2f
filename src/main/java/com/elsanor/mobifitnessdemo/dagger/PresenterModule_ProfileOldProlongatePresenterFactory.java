/*
 * Supplies ProfileOldProlongatePresenter instances by passing seven dependencies, among them form
 * logic, result storage and a PinnableInfoSender, to PresenterModule. The constructor or create
 * records the module and one provider per dependency without resolving anything. get() then
 * resolves every provider in parameter order and delegates to the static
 * profileOldProlongatePresenter method, which calls the module and turns a null result into a
 * NullPointerException. The static method lets callers that hold ready dependencies skip the
 * providers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldProlongatePresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProfileOldProlongatePresenterFactory implements Provider<ProfileOldProlongatePresenter> {
  /**
   * Held for the factory's lifetime; every get() calls its profileOldProlongatePresenter method
   * again, so any reuse of presenters is up to the module.
   */
  private final PresenterModule module;
  /**
   * Seven providers, one per module parameter; they are stored unresolved, so no dependency is
   * created until get() is called.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  private final javax.inject.Provider<CountryLogic> countryLogicProvider;
  private final javax.inject.Provider<FormLogic> formLogicProvider;
  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;
  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;
  private final javax.inject.Provider<ResultStorage> resultStorageProvider;
  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_ProfileOldProlongatePresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider, javax.inject.Provider<FormLogic> formLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileOldProlongatePresenter get() {
    // Example: one get() call triggers seven provider lookups, accountLogic first and
    // pinnableInfoSender last, followed by one module call; an exception from any lookup stops the
    // sequence before the module is reached.
    return profileOldProlongatePresenter(
        module,
        accountLogicProvider.get(),
        countryLogicProvider.get(),
        formLogicProvider.get(),
        franchisePrefsProvider.get(),
        argsStorageProvider.get(),
        resultStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  /**
   * Equivalent to the constructor and performs no checks of its own, so a null module or provider
   * shows up as a NullPointerException only when get() runs.
   */
  public static PresenterModule_ProfileOldProlongatePresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<FormLogic> formLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProfileOldProlongatePresenterFactory(
        module,
        accountLogicProvider,
        countryLogicProvider,
        formLogicProvider,
        franchisePrefsProvider,
        argsStorageProvider,
        resultStorageProvider,
        pinnableInfoSenderProvider);
  }

  public static ProfileOldProlongatePresenter profileOldProlongatePresenter(
      PresenterModule module, AccountLogic accountLogic, CountryLogic countryLogic,
      FormLogic formLogic, FranchisePrefs franchisePrefs, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    // Only the module's return value is null-checked; the seven arguments are passed through as
    // they are.
    return Preconditions.checkNotNullFromProvides(module.profileOldProlongatePresenter(accountLogic, countryLogic, formLogic,
        franchisePrefs, argsStorage, resultStorage, pinnableInfoSender));
  }
}
