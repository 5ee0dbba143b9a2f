/*
 * Exposes YandexMapManager to callers as the MapManager interface. get obtains the Yandex
 * implementation from its provider and hands it to IntegrationModule.provideYandexMapManager,
 * which decides the object that is returned. Nothing is cached here, so each get repeats both
 * steps.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.YandexMapManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntegrationModule_ProvideYandexMapManagerFactory implements Provider<MapManager> {
  private final IntegrationModule module;

  private final javax.inject.Provider<YandexMapManager> yandexImplProvider;

  public IntegrationModule_ProvideYandexMapManagerFactory(IntegrationModule module,
      javax.inject.Provider<YandexMapManager> yandexImplProvider) {
    this.module = module;
    this.yandexImplProvider = yandexImplProvider;
  }

  @Override
  public MapManager get() {
    return provideYandexMapManager(module, yandexImplProvider.get());
  }

  public static IntegrationModule_ProvideYandexMapManagerFactory create(IntegrationModule module,
      javax.inject.Provider<YandexMapManager> yandexImplProvider) {
    return new IntegrationModule_ProvideYandexMapManagerFactory(module, yandexImplProvider);
  }

  public static MapManager provideYandexMapManager(IntegrationModule instance,
      YandexMapManager yandexImpl) {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching MapManager users.
    return Preconditions.checkNotNullFromProvides(instance.provideYandexMapManager(yandexImpl));
  }
}
