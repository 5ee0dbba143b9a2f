/*
 * Creates PlatformMapManager objects for Dagger from a Context provider; the provider is stored by
 * the constructor or create and only queried inside get.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import android.content.Context;

import dagger.internal.Provider;

public final class PlatformMapManager_Factory implements Provider<PlatformMapManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public PlatformMapManager_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformMapManager get() {
    // This factory keeps no instance, so each call builds a fresh PlatformMapManager with the
    // Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static PlatformMapManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new PlatformMapManager_Factory(contextProvider);
  }

  public static PlatformMapManager newInstance(Context context) {
    return new PlatformMapManager(context);
  }
}
