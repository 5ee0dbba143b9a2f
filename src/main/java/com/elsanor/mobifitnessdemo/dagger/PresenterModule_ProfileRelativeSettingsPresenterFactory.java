/*
 * Supplies ProfileRelativeSettingsPresenter by combining account, deposit and country logic, the
 * ServerApi client and ArgsStorage through PresenterModule. The factory stores one provider per
 * dependency. get() resolves all five, in the module's parameter order, and forwards them with the
 * module to the static profileRelativeSettingsPresenter method. That method calls the module and
 * throws NullPointerException if it returns null, so consumers receive either a non-null presenter
 * or an exception.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProfileRelativeSettingsPresenterFactory implements Provider<ProfileRelativeSettingsPresenter> {
  /**
   * Module consulted on every get(); this factory adds no caching, so reuse of presenters depends
   * on the module's own method.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  /**
   * ServerApi sits between account and deposit logic in every signature here, and that position
   * must stay the same in the constructor, create, get and the module call.
   */
  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<DepositLogic> depositLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  public PresenterModule_ProfileRelativeSettingsPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<DepositLogic> depositLogicProvider, javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.serverApiProvider = serverApiProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public ProfileRelativeSettingsPresenter get() {
    // Five provider lookups and one module call per get(); no result is cached, so repeated calls
    // repeat all of them.
    return profileRelativeSettingsPresenter(
        module,
        accountLogicProvider.get(),
        serverApiProvider.get(),
        depositLogicProvider.get(),
        countryLogicProvider.get(),
        argsStorageProvider.get());
  }

  public static PresenterModule_ProfileRelativeSettingsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<DepositLogic> depositLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_ProfileRelativeSettingsPresenterFactory(
        module,
        accountLogicProvider,
        serverApiProvider,
        depositLogicProvider,
        countryLogicProvider,
        argsStorageProvider);
  }

  public static ProfileRelativeSettingsPresenter profileRelativeSettingsPresenter(
      PresenterModule module, AccountLogic accountLogic, ServerApi serverApi,
      DepositLogic depositLogic, CountryLogic countryLogic, ArgsStorage argsStorage) {
    // The module's result passes through unchanged when non-null; otherwise a NullPointerException
    // is thrown.
    return Preconditions.checkNotNullFromProvides(
        module.profileRelativeSettingsPresenter(accountLogic, serverApi, depositLogic, countryLogic, argsStorage));
  }
}
