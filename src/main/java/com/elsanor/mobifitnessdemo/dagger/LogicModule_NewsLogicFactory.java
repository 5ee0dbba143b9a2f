/*
 * Builds NewsLogic objects for injection by drawing a ServerApi, ClubPrefs and DatabaseHelper from
 * their providers and handing them to LogicModule.newsLogic. The constructor and create only store
 * the module and the providers, so nothing is resolved until get() runs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_NewsLogicFactory implements Provider<NewsLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<ClubPrefs> clubPrefsProvider;

  private final javax.inject.Provider<DatabaseHelper> databaseHelperProvider;

  public LogicModule_NewsLogicFactory(
      LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider,
      javax.inject.Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  /**
   * Each call asks all three providers again, from left to right in argument order, and then calls
   * the module. If any provider throws, the call stops before the module is reached.
   */
  @Override
  public NewsLogic get() {
    return newsLogic(
        module, serverApiProvider.get(), clubPrefsProvider.get(), databaseHelperProvider.get());
  }

  public static LogicModule_NewsLogicFactory create(
      LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider,
      javax.inject.Provider<DatabaseHelper> databaseHelperProvider) {
    return new LogicModule_NewsLogicFactory(
        module, serverApiProvider, clubPrefsProvider, databaseHelperProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand. checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static NewsLogic newsLogic(
      LogicModule instance,
      ServerApi serverApi,
      ClubPrefs clubPrefs,
      DatabaseHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.newsLogic(serverApi, clubPrefs, dbHelper));
  }
}
