/*
 * Provides FormLogic, which has the most dependencies among the factories here: the ServerApi,
 * ClubPrefs, AccountPrefs, AccountLogic and ClubLogic. get resolves the five providers in exactly
 * that order and passes the values to LogicModule.formLogic, whose result must be non-null.
 * Because AccountLogic and ClubLogic arrive through providers, each get also triggers whatever
 * work their own bindings do.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_FormLogicFactory implements Provider<FormLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<ClubPrefs> clubPrefsProvider;

  private final javax.inject.Provider<AccountPrefs> accountPrefsProvider;

  /**
   * AccountLogic and ClubLogic are taken as interfaces, so FormLogic sees whatever the other
   * module methods return rather than the impl classes directly.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  public LogicModule_FormLogicFactory(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider,
      javax.inject.Provider<AccountPrefs> accountPrefsProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public FormLogic get() {
    // Five provider calls run left to right before the module method. If any of them throws, the
    // later providers are not called and no FormLogic is built.
    return formLogic(module, serverApiProvider.get(), clubPrefsProvider.get(), accountPrefsProvider.get(), accountLogicProvider.get(), clubLogicProvider.get());
  }

  public static LogicModule_FormLogicFactory create(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider,
      javax.inject.Provider<AccountPrefs> accountPrefsProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider) {
    return new LogicModule_FormLogicFactory(module, serverApiProvider, clubPrefsProvider, accountPrefsProvider, accountLogicProvider, clubLogicProvider);
  }

  public static FormLogic formLogic(LogicModule instance, ServerApi serverApi,
      ClubPrefs clubPrefs, AccountPrefs accountPrefs, AccountLogic accountLogic,
      ClubLogic clubLogic) {
    // A null from formLogic becomes a NullPointerException, so FormLogic users never see null.
    return Preconditions.checkNotNullFromProvides(instance.formLogic(serverApi, clubPrefs, accountPrefs, accountLogic, clubLogic));
  }
}
