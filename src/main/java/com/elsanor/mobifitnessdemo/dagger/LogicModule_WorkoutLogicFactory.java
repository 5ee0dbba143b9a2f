/*
 * Builds a WorkoutLogic from the DatabaseHelper that dbProvider supplies, through
 * LogicModule.workoutLogic. get() resolves the helper and then delegates to the static
 * workoutLogic, which can also be called directly with a helper already in hand.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_WorkoutLogicFactory implements Provider<WorkoutLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<DatabaseHelper> dbProvider;

  public LogicModule_WorkoutLogicFactory(LogicModule module,
      javax.inject.Provider<DatabaseHelper> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkoutLogic get() {
    // The DatabaseHelper is requested before the module runs, on each call.
    return workoutLogic(module, dbProvider.get());
  }

  public static LogicModule_WorkoutLogicFactory create(LogicModule module,
      javax.inject.Provider<DatabaseHelper> dbProvider) {
    return new LogicModule_WorkoutLogicFactory(module, dbProvider);
  }

  public static WorkoutLogic workoutLogic(LogicModule instance, DatabaseHelper helper) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.workoutLogic(helper));
  }
}
