/*
 * Builds ProfileRelativeSettingsPresenterImpl objects from AccountLogic, ServerApi, DepositLogic,
 * CountryLogic and ArgsStorage. It passes a ServerApi straight to the presenter alongside the
 * logic classes and takes no PinnableInfoSender. get resolves the five providers and newInstance
 * calls the presenter constructor, giving a new presenter on each call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;

import dagger.internal.Provider;

public final class ProfileRelativeSettingsPresenterImpl_Factory implements Provider<ProfileRelativeSettingsPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  /**
   * Provider of the ServerApi handed directly to the presenter. Like every field here, it is final
   * and resolved only inside get.
   */
  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<DepositLogic> depositLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  public ProfileRelativeSettingsPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<DepositLogic> depositLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    // No provider is invoked during construction; the constructor only assigns fields, so creating
    // the factory does no dependency work.
    this.accountLogicProvider = accountLogicProvider;
    this.serverApiProvider = serverApiProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public ProfileRelativeSettingsPresenterImpl get() {
    // Resolved in parameter order, from accountLogicProvider to argsStorageProvider. An exception
    // from any of them means no presenter is returned.
    return newInstance(accountLogicProvider.get(), serverApiProvider.get(), depositLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get());
  }

  public static ProfileRelativeSettingsPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<DepositLogic> depositLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    // Static form of the constructor. The distinct parameter types make a misordered argument a
    // compile error.
    return new ProfileRelativeSettingsPresenterImpl_Factory(accountLogicProvider, serverApiProvider, depositLogicProvider, countryLogicProvider, argsStorageProvider);
  }

  public static ProfileRelativeSettingsPresenterImpl newInstance(AccountLogic accountLogic, ServerApi serverApi, DepositLogic depositLogic, CountryLogic countryLogic, ArgsStorage argsStorage) {
    // get also goes through this call, so a presenter built from ready instances and one built
    // from providers use the same constructor path.
    return new ProfileRelativeSettingsPresenterImpl(accountLogic, serverApi, depositLogic, countryLogic, argsStorage);
  }
}
