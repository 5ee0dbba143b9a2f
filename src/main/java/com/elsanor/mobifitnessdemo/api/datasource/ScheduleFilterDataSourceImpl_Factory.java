/*
 * Creates ScheduleFilterDataSourceImpl objects backed by a DatabaseHelper; the helper comes from
 * dbProvider and is fetched only when get is called.
 */
package com.elsanor.mobifitnessdemo.api.datasource;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;

import dagger.internal.Provider;

public final class ScheduleFilterDataSourceImpl_Factory implements Provider<ScheduleFilterDataSourceImpl> {
  private final javax.inject.Provider<DatabaseHelper> dbProvider;

  public ScheduleFilterDataSourceImpl_Factory(javax.inject.Provider<DatabaseHelper> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ScheduleFilterDataSourceImpl get() {
    // Whether the helper is shared depends on dbProvider; this factory passes on what it returns
    // and builds a new data source each time.
    return newInstance(dbProvider.get());
  }

  public static ScheduleFilterDataSourceImpl_Factory create(
      javax.inject.Provider<DatabaseHelper> dbProvider) {
    return new ScheduleFilterDataSourceImpl_Factory(dbProvider);
  }

  public static ScheduleFilterDataSourceImpl newInstance(DatabaseHelper db) {
    return new ScheduleFilterDataSourceImpl(db);
  }
}
