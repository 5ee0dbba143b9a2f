/*
 * Builds PlatformTokenProvider objects from a lazily obtained Context. The constructor or create
 * stores the Context provider, and get pulls the Context and delegates to newInstance.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import android.content.Context;

import dagger.internal.Provider;

public final class PlatformTokenProvider_Factory implements Provider<PlatformTokenProvider> {
  private final javax.inject.Provider<Context> contextProvider;

  public PlatformTokenProvider_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformTokenProvider get() {
    return newInstance(contextProvider.get());
  }

  public static PlatformTokenProvider_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new PlatformTokenProvider_Factory(contextProvider);
  }

  /**
   * Usable directly, without a provider, when a Context is already at hand.
   */
  public static PlatformTokenProvider newInstance(Context context) {
    return new PlatformTokenProvider(context);
  }
}
