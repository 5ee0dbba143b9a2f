/*
 * Turns AppModule's provideAppPrefs method into a Provider of AppPrefs, using a Context fetched
 * from the stored provider at the moment get is called.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAppPrefsFactory implements Provider<AppPrefs> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideAppPrefsFactory(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPrefs get() {
    return provideAppPrefs(module, contextProvider.get());
  }

  /**
   * create is equivalent to calling the constructor; it keeps the module and provider without
   * calling either.
   */
  public static AppModule_ProvideAppPrefsFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPrefsFactory(module, contextProvider);
  }

  public static AppPrefs provideAppPrefs(AppModule instance, Context context) {
    // The module's return value is checked for null, and a null ends in an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPrefs(context));
  }
}
