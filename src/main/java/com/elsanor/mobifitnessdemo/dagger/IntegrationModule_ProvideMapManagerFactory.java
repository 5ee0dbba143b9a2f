/*
 * Produces a MapManager from three inputs: a String from mapProvider and two candidate MapManager
 * instances, all passed to IntegrationModule.provideMapManager. get() gathers the inputs and
 * delegates to the static provideMapManager, which throws a NullPointerException if the module
 * returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntegrationModule_ProvideMapManagerFactory implements Provider<MapManager> {
  private final IntegrationModule module;

  private final javax.inject.Provider<String> mapProvider;

  /**
   * This field and the next share the type Provider<MapManager>. The constructor and create take
   * them in the same order, so swapping those arguments would still compile but would feed the
   * candidates to the wrong module parameters.
   */
  private final javax.inject.Provider<MapManager> platformMapManagerProvider;

  private final javax.inject.Provider<MapManager> yandexMapManagerProvider;

  public IntegrationModule_ProvideMapManagerFactory(IntegrationModule module,
      javax.inject.Provider<String> mapProvider,
      javax.inject.Provider<MapManager> platformMapManagerProvider,
      javax.inject.Provider<MapManager> yandexMapManagerProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
    this.platformMapManagerProvider = platformMapManagerProvider;
    this.yandexMapManagerProvider = yandexMapManagerProvider;
  }

  @Override
  public MapManager get() {
    // All three providers are resolved on every call, in argument order, before the module method
    // sees the String. Both MapManager candidates are therefore built whatever the module returns.
    return provideMapManager(module, mapProvider.get(), platformMapManagerProvider.get(), yandexMapManagerProvider.get());
  }

  public static IntegrationModule_ProvideMapManagerFactory create(IntegrationModule module,
      javax.inject.Provider<String> mapProvider,
      javax.inject.Provider<MapManager> platformMapManagerProvider,
      javax.inject.Provider<MapManager> yandexMapManagerProvider) {
    return new IntegrationModule_ProvideMapManagerFactory(module, mapProvider, platformMapManagerProvider, yandexMapManagerProvider);
  }

  public static MapManager provideMapManager(IntegrationModule instance, String map,
      MapManager platform, MapManager yandex) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapManager(map, platform, yandex));
  }
}
