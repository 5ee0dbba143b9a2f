/*
 * Supplies a ComponentProvider by calling AppModule's provideComponentProvider, which takes no
 * arguments, so the factory holds only the module reference.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideComponentProviderFactory implements Provider<ComponentProvider> {
  private final AppModule module;

  public AppModule_ProvideComponentProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ComponentProvider get() {
    return provideComponentProvider(module);
  }

  public static AppModule_ProvideComponentProviderFactory create(AppModule module) {
    return new AppModule_ProvideComponentProviderFactory(module);
  }

  public static ComponentProvider provideComponentProvider(AppModule instance) {
    // Each get calls the module method again, and a null return throws from Dagger's Preconditions
    // check instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentProvider());
  }
}
