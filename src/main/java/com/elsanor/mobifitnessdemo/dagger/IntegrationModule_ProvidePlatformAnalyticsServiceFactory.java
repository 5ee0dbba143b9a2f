/*
 * Creates a PlatformAnalyticsService from an Android Context by passing contextProvider's Context
 * to IntegrationModule.providePlatformAnalyticsService. Here the input is a platform Context
 * rather than an implementation class. The static method can also be called directly when a
 * Context is already at hand.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntegrationModule_ProvidePlatformAnalyticsServiceFactory implements Provider<PlatformAnalyticsService> {
  private final IntegrationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public IntegrationModule_ProvidePlatformAnalyticsServiceFactory(IntegrationModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformAnalyticsService get() {
    // The Context is requested on each call, so the module receives whatever instance
    // contextProvider returns at that moment.
    return providePlatformAnalyticsService(module, contextProvider.get());
  }

  public static IntegrationModule_ProvidePlatformAnalyticsServiceFactory create(
      IntegrationModule module, javax.inject.Provider<Context> contextProvider) {
    return new IntegrationModule_ProvidePlatformAnalyticsServiceFactory(module, contextProvider);
  }

  public static PlatformAnalyticsService providePlatformAnalyticsService(IntegrationModule instance,
      Context context) {
    // A null service from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformAnalyticsService(context));
  }
}
