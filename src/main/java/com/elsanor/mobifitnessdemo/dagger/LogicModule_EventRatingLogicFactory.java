/*
 * Provides EventRatingLogic from three dependencies: the network ServerApi, FranchisePrefs and the
 * DatabaseHelper. get resolves them in that order, passes all three to
 * LogicModule.eventRatingLogic and returns the null-checked result. The constructor and create
 * only store the providers, so none of the three is resolved before the first get. Every later get
 * resolves them again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_EventRatingLogicFactory implements Provider<EventRatingLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<DatabaseHelper> databaseHelperProvider;

  public LogicModule_EventRatingLogicFactory(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public EventRatingLogic get() {
    // Providers are called left to right. If fetching FranchisePrefs fails, for example, the
    // database provider is never asked and no logic object is made.
    return eventRatingLogic(module, serverApiProvider.get(), franchisePrefsProvider.get(), databaseHelperProvider.get());
  }

  public static LogicModule_EventRatingLogicFactory create(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<DatabaseHelper> databaseHelperProvider) {
    return new LogicModule_EventRatingLogicFactory(module, serverApiProvider, franchisePrefsProvider, databaseHelperProvider);
  }

  public static EventRatingLogic eventRatingLogic(LogicModule instance, ServerApi serverApi,
      FranchisePrefs franchisePrefs, DatabaseHelper db) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.eventRatingLogic(serverApi, franchisePrefs, db));
  }
}
