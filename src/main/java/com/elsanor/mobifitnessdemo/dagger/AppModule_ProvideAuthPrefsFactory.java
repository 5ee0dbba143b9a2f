/*
 * Supplies AuthPrefs from AppModule's provideAuthPrefs method, passing it a Context taken from
 * contextProvider when get runs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AuthPrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAuthPrefsFactory implements Provider<AuthPrefs> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideAuthPrefsFactory(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthPrefs get() {
    // Each call re-runs the module method; the factory holds only the module and the provider.
    return provideAuthPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideAuthPrefsFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthPrefsFactory(module, contextProvider);
  }

  public static AuthPrefs provideAuthPrefs(AppModule instance, Context context) {
    // Rejects a null from provideAuthPrefs by throwing instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPrefs(context));
  }
}
