/*
 * Adapts a PlatformMapManager to the MapManager type by calling
 * IntegrationModule.provideGoogleMapManager. get() resolves an implementation from implProvider
 * and passes it, with the stored module, to the static provideGoogleMapManager. That method
 * invokes the module method and requires the result to be non-null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IntegrationModule_ProvideGoogleMapManagerFactory implements Provider {
  private final IntegrationModule module;

  // Supplies the PlatformMapManager handed to the module on each get().
  private final javax.inject.Provider<PlatformMapManager> implProvider;

  public IntegrationModule_ProvideGoogleMapManagerFactory(IntegrationModule module,
      javax.inject.Provider<PlatformMapManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MapManager get() {
    // The provider is queried and the module method called on every invocation, and this class
    // keeps no result.
    return provideGoogleMapManager(module, implProvider.get());
  }

  public static IntegrationModule_ProvideGoogleMapManagerFactory create(IntegrationModule module,
      javax.inject.Provider<PlatformMapManager> implProvider) {
    return new IntegrationModule_ProvideGoogleMapManagerFactory(module, implProvider);
  }

  public static MapManager provideGoogleMapManager(IntegrationModule module,
      PlatformMapManager impl) {
    // Throws NullPointerException if the module returns null, so a MapManager binding is never
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideGoogleMapManager(impl));
  }
}
