/*
 * Yields the MobiFitnessApplication by passing a Context from contextProvider to AppModule's
 * provideApplication method; the result is typed as the concrete application class.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideApplicationFactory implements Provider<MobiFitnessApplication> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideApplicationFactory(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MobiFitnessApplication get() {
    // The Context is resolved first, then handed with the module to the static method.
    return provideApplication(module, contextProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideApplicationFactory(module, contextProvider);
  }

  public static MobiFitnessApplication provideApplication(AppModule instance, Context context) {
    // AppModule decides how the Context becomes the application object; here the result is only
    // checked to be non-null, and a null throws.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(context));
  }
}
