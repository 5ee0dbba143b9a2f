/*
 * Builds WorkoutLogicImpl objects for Dagger from one DatabaseHelper provider. get reads the
 * provider on each call and newInstance constructs a new WorkoutLogicImpl; create is a static
 * alternative to the constructor.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;

import dagger.internal.Provider;

public final class WorkoutLogicImpl_Factory implements Provider {
  private final javax.inject.Provider<DatabaseHelper> dbProvider;

  public WorkoutLogicImpl_Factory(javax.inject.Provider<DatabaseHelper> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkoutLogicImpl get() {
    // A failure in the provider propagates from here and no instance is created.
    return newInstance(dbProvider.get());
  }

  public static WorkoutLogicImpl_Factory create(javax.inject.Provider<DatabaseHelper> dbProvider) {
    return new WorkoutLogicImpl_Factory(dbProvider);
  }

  public static WorkoutLogicImpl newInstance(DatabaseHelper db) {
    return new WorkoutLogicImpl(db);
  }
}
