/*
 * Provides AccountPrefs by delegating to AppModule's provideAccountPrefs with a Context obtained
 * from contextProvider. get does the resolving, and the static method makes the call and checks
 * the result is non-null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAccountPrefsFactory implements Provider<AccountPrefs> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideAccountPrefsFactory(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountPrefs get() {
    // Nothing is cached here, so each call asks the module again.
    return provideAccountPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideAccountPrefsFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideAccountPrefsFactory(module, contextProvider);
  }

  public static AccountPrefs provideAccountPrefs(AppModule instance, Context context) {
    // Throws if provideAccountPrefs returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountPrefs(context));
  }
}
