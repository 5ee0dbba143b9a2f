/*
 * Creates ArgsStorage through AppModule's provideArgsStorage method, giving it a DatabaseHelper
 * obtained from databaseHelperProvider. The module and provider are stored once. get resolves the
 * helper and delegates to the static method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideArgsStorageFactory implements Provider<ArgsStorage> {
  private final AppModule module;

  private final javax.inject.Provider<DatabaseHelper> databaseHelperProvider;

  public AppModule_ProvideArgsStorageFactory(AppModule module,
      javax.inject.Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public ArgsStorage get() {
    // The helper is fetched on each call, so this factory itself does not tie the storage to one
    // helper instance.
    return provideArgsStorage(module, databaseHelperProvider.get());
  }

  public static AppModule_ProvideArgsStorageFactory create(AppModule module,
      javax.inject.Provider<DatabaseHelper> databaseHelperProvider) {
    return new AppModule_ProvideArgsStorageFactory(module, databaseHelperProvider);
  }

  public static ArgsStorage provideArgsStorage(AppModule instance, DatabaseHelper databaseHelper) {
    // A null from the module method raises an exception through Dagger's Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.provideArgsStorage(databaseHelper));
  }
}
