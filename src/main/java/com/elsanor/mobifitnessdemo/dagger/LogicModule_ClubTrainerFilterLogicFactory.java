/*
 * Builds ClubTrainerFilterLogic from two stored sources, the TrainerFilterPrefs and the
 * DatabaseHelper. get resolves both providers, the prefs first and then the database, and passes
 * them to LogicModule.clubTrainerFilterLogic. The result is null-checked before it is returned.
 * The static clubTrainerFilterLogic method does the same work for a caller that already holds both
 * dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_ClubTrainerFilterLogicFactory implements Provider<ClubTrainerFilterLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<TrainerFilterPrefs> trainerFilterPrefsProvider;

  private final javax.inject.Provider<DatabaseHelper> dbProvider;

  public LogicModule_ClubTrainerFilterLogicFactory(LogicModule module,
      javax.inject.Provider<TrainerFilterPrefs> trainerFilterPrefsProvider,
      javax.inject.Provider<DatabaseHelper> dbProvider) {
    this.module = module;
    this.trainerFilterPrefsProvider = trainerFilterPrefsProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ClubTrainerFilterLogic get() {
    // Arguments are evaluated left to right, so trainerFilterPrefsProvider.get runs before
    // dbProvider.get. If either throws, the module method is never reached.
    return clubTrainerFilterLogic(module, trainerFilterPrefsProvider.get(), dbProvider.get());
  }

  public static LogicModule_ClubTrainerFilterLogicFactory create(LogicModule module,
      javax.inject.Provider<TrainerFilterPrefs> trainerFilterPrefsProvider,
      javax.inject.Provider<DatabaseHelper> dbProvider) {
    return new LogicModule_ClubTrainerFilterLogicFactory(module, trainerFilterPrefsProvider, dbProvider);
  }

  public static ClubTrainerFilterLogic clubTrainerFilterLogic(LogicModule instance,
      TrainerFilterPrefs trainerFilterPrefs, DatabaseHelper db) {
    return Preconditions.checkNotNullFromProvides(instance.clubTrainerFilterLogic(trainerFilterPrefs, db));
  }
}
