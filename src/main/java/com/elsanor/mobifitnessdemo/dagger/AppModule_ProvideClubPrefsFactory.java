/*
 * Provides ClubPrefs through AppModule's provideClubPrefs method, with the Context supplied lazily
 * by contextProvider at each get call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideClubPrefsFactory implements Provider<ClubPrefs> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideClubPrefsFactory(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClubPrefs get() {
    // get resolves the Context and delegates; the static method can also be called directly with a
    // Context already at hand.
    return provideClubPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideClubPrefsFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideClubPrefsFactory(module, contextProvider);
  }

  public static ClubPrefs provideClubPrefs(AppModule instance, Context context) {
    // The module result is checked to be non-null before it is returned; a null throws.
    return Preconditions.checkNotNullFromProvides(instance.provideClubPrefs(context));
  }
}
