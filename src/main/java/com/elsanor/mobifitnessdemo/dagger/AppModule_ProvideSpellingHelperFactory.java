/*
 * Supplies a SpellingResHelper by calling AppModule.provideSpellingHelper with an Android Context
 * and the FranchisePrefs. The constructor stores the module and both providers. get() resolves
 * Context first, then FranchisePrefs, and passes them to the static provideSpellingHelper, which
 * calls the module method and checks the result for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideSpellingHelperFactory implements Provider {
  private final AppModule module;

  // Supplies the Context passed as the module method's first argument.
  private final javax.inject.Provider<Context> contextProvider;

  // Supplies the FranchisePrefs passed as the module method's second argument.
  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public AppModule_ProvideSpellingHelperFactory(AppModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public SpellingResHelper get() {
    // The providers are queried in argument order on each call, and a new module call follows each
    // time.
    return provideSpellingHelper(module, contextProvider.get(), franchisePrefsProvider.get());
  }

  public static AppModule_ProvideSpellingHelperFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new AppModule_ProvideSpellingHelperFactory(module, contextProvider, franchisePrefsProvider);
  }

  public static SpellingResHelper provideSpellingHelper(AppModule module, Context context,
      FranchisePrefs franchisePrefs) {
    // A null result from provideSpellingHelper causes NullPointerException here, so consumers
    // never receive a null helper.
    return Preconditions.checkNotNullFromProvides(module.provideSpellingHelper(context, franchisePrefs));
  }
}
