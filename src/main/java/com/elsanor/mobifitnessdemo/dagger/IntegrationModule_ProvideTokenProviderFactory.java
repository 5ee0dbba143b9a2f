/*
 * Supplies the PushNotificationManager.TokenProvider binding. get first pulls a
 * PlatformTokenProvider from the injected provider, then passes it to
 * IntegrationModule.provideTokenProvider and returns the checked result. The static
 * provideTokenProvider lets a caller that already holds both arguments skip the factory object,
 * and create builds the factory from a module and a provider.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntegrationModule_ProvideTokenProviderFactory implements Provider<PushNotificationManager.TokenProvider> {
  private final IntegrationModule module;

  private final javax.inject.Provider<PlatformTokenProvider> implProvider;

  public IntegrationModule_ProvideTokenProviderFactory(IntegrationModule module,
      javax.inject.Provider<PlatformTokenProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PushNotificationManager.TokenProvider get() {
    // The implementation is fetched on every call, so whether instances are shared depends on how
    // implProvider is scoped, not on this class.
    return provideTokenProvider(module, implProvider.get());
  }

  public static IntegrationModule_ProvideTokenProviderFactory create(IntegrationModule module,
      javax.inject.Provider<PlatformTokenProvider> implProvider) {
    return new IntegrationModule_ProvideTokenProviderFactory(module, implProvider);
  }

  public static PushNotificationManager.TokenProvider provideTokenProvider(IntegrationModule instance,
      PlatformTokenProvider impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenProvider(impl));
  }
}
