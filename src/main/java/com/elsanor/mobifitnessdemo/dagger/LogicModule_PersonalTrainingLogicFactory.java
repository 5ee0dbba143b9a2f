/*
 * Builds PersonalTrainingLogic objects for injection from five dependencies: ServerApi, ClubLogic,
 * FranchisePrefs, AccountLogic and DatabaseHelper. Each is held as a provider and resolved only
 * inside get(), which forwards the results in one fixed order to
 * LogicModule.personalTrainingLogic. Because ClubLogic and AccountLogic come through providers,
 * they are requested each time get() runs rather than once at construction.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_PersonalTrainingLogicFactory implements Provider<PersonalTrainingLogic> {
  /**
   * The module whose personalTrainingLogic method does the actual building; it is called on every
   * get().
   */
  private final LogicModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<DatabaseHelper> databaseHelperProvider;

  public LogicModule_PersonalTrainingLogicFactory(
      LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  /**
   * Providers are called in declaration order, ServerApi first and DatabaseHelper last. If one
   * throws, the later ones are not called and no object is built.
   */
  @Override
  public PersonalTrainingLogic get() {
    return personalTrainingLogic(
        module,
        serverApiProvider.get(),
        clubLogicProvider.get(),
        franchisePrefsProvider.get(),
        accountLogicProvider.get(),
        databaseHelperProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the five providers without calling any of
   * them.
   */
  public static LogicModule_PersonalTrainingLogicFactory create(
      LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<DatabaseHelper> databaseHelperProvider) {
    return new LogicModule_PersonalTrainingLogicFactory(
        module,
        serverApiProvider,
        clubLogicProvider,
        franchisePrefsProvider,
        accountLogicProvider,
        databaseHelperProvider);
  }

  /**
   * Passes the dependencies straight through in the same order. checkNotNullFromProvides rejects a
   * null result with a NullPointerException.
   */
  public static PersonalTrainingLogic personalTrainingLogic(
      LogicModule instance,
      ServerApi serverApi,
      ClubLogic clubLogic,
      FranchisePrefs franchisePrefs,
      AccountLogic accountLogic,
      DatabaseHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingLogic(serverApi, clubLogic, franchisePrefs, accountLogic, dbHelper));
  }
}
