/*
 * Produces the VideoPlayerManager for injection from the PlatformVideoPlayerManager that
 * platformProvider supplies, by way of IntegrationModule.provideVideoPlayerManager. get() resolves
 * that input and delegates to the static provideVideoPlayerManager, which direct callers can also
 * use.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntegrationModule_ProvideVideoPlayerManagerFactory implements Provider<VideoPlayerManager> {
  private final IntegrationModule module;

  private final javax.inject.Provider<PlatformVideoPlayerManager> platformProvider;

  public IntegrationModule_ProvideVideoPlayerManagerFactory(IntegrationModule module,
      javax.inject.Provider<PlatformVideoPlayerManager> platformProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
  }

  @Override
  public VideoPlayerManager get() {
    // platformProvider is called on every get(), and no result is cached in this class.
    return provideVideoPlayerManager(module, platformProvider.get());
  }

  public static IntegrationModule_ProvideVideoPlayerManagerFactory create(IntegrationModule module,
      javax.inject.Provider<PlatformVideoPlayerManager> platformProvider) {
    return new IntegrationModule_ProvideVideoPlayerManagerFactory(module, platformProvider);
  }

  public static VideoPlayerManager provideVideoPlayerManager(IntegrationModule instance,
      PlatformVideoPlayerManager platform) {
    // The null check turns a null module result into a NullPointerException here, at the point of
    // provision.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayerManager(platform));
  }
}
