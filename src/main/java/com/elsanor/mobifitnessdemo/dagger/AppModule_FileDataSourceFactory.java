/*
 * Obtains a FileDataSource from AppModule's fileDataSource method, passing a Context resolved
 * through contextProvider each time get runs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.datasource.FileDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_FileDataSourceFactory implements Provider<FileDataSource> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_FileDataSourceFactory(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    // The module reference is kept so the static method can call an instance method on it.
    this.contextProvider = contextProvider;
  }

  @Override
  public FileDataSource get() {
    return fileDataSource(module, contextProvider.get());
  }

  public static AppModule_FileDataSourceFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_FileDataSourceFactory(module, contextProvider);
  }

  public static FileDataSource fileDataSource(AppModule instance, Context context) {
    // Dagger's Preconditions check rejects a null result from the module method with an exception
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.fileDataSource(context));
  }
}
