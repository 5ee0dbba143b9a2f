/*
 * Builds ProfileOldProlongatePresenterImpl objects from seven collaborators, among them FormLogic
 * and both ArgsStorage and ResultStorage. The constructor or create records a javax.inject
 * provider for each. get asks every provider for its value and passes the seven results through
 * newInstance to the presenter constructor. Nothing is cached, so each get produces a separate
 * presenter, and the providers alone decide whether the collaborators are shared.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Provider;

public final class ProfileOldProlongatePresenterImpl_Factory implements Provider<ProfileOldProlongatePresenterImpl> {
  /**
   * Final provider fields, one per presenter constructor parameter and in the same order as that
   * constructor.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<FormLogic> formLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public ProfileOldProlongatePresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<FormLogic> formLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Only stores the providers and resolves nothing yet. A null provider is not rejected until
    // get dereferences it.
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileOldProlongatePresenterImpl get() {
    // Arguments are evaluated left to right, so accountLogicProvider is asked first and
    // pinnableInfoSenderProvider last. If the third, formLogicProvider, throws, the remaining four
    // are never called and no presenter results.
    return newInstance(accountLogicProvider.get(), countryLogicProvider.get(), formLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Equivalent to the constructor. Because the seven parameter types all differ, passing providers
   * in the wrong order fails to compile.
   */
  public static ProfileOldProlongatePresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<FormLogic> formLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ProfileOldProlongatePresenterImpl_Factory(accountLogicProvider, countryLogicProvider, formLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Lets callers build a presenter from instances they already hold. get also goes through this
   * method, so both routes share one constructor call.
   */
  public static ProfileOldProlongatePresenterImpl newInstance(AccountLogic accountLogic, CountryLogic countryLogic, FormLogic formLogic, FranchisePrefs franchisePrefs, ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return new ProfileOldProlongatePresenterImpl(accountLogic, countryLogic, formLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender);
  }
}
