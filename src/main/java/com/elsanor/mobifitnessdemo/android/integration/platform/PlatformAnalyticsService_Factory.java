/*
 * Supplies PlatformAnalyticsService instances through Dagger's Provider interface, taking the
 * Context from an injected provider.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import android.content.Context;

import dagger.internal.Provider;

public final class PlatformAnalyticsService_Factory implements Provider<PlatformAnalyticsService> {
  private final javax.inject.Provider<Context> contextProvider;

  public PlatformAnalyticsService_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformAnalyticsService get() {
    // The Context is fetched on every call rather than at construction, so the factory holds no
    // service and each call returns a new one.
    return newInstance(contextProvider.get());
  }

  public static PlatformAnalyticsService_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new PlatformAnalyticsService_Factory(contextProvider);
  }

  public static PlatformAnalyticsService newInstance(Context context) {
    return new PlatformAnalyticsService(context);
  }
}
