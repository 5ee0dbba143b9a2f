/*
 * Supplies the String that IntegrationModule.provideMapProvider returns, through a Provider that
 * keeps the module and calls it again on every get without caching.
 */
package com.elsanor.mobifitnessdemo.dagger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntegrationModule_ProvideMapProviderFactory implements Provider<String> {
  private final IntegrationModule module;

  public IntegrationModule_ProvideMapProviderFactory(IntegrationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMapProvider(module);
  }

  public static IntegrationModule_ProvideMapProviderFactory create(IntegrationModule module) {
    return new IntegrationModule_ProvideMapProviderFactory(module);
  }

  public static String provideMapProvider(IntegrationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null String.
    return Preconditions.checkNotNullFromProvides(instance.provideMapProvider());
  }
}
