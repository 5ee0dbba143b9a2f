/*
 * Turns the PlatformLocationManager obtained from implProvider into the LocationManager that
 * IntegrationModule.provideLocationManager returns. get() resolves the dependency first and then
 * delegates to the static method, which throws if the module yields null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformLocationManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntegrationModule_ProvideLocationManagerFactory implements Provider<LocationManager> {
  private final IntegrationModule module;

  private final javax.inject.Provider<PlatformLocationManager> implProvider;

  public IntegrationModule_ProvideLocationManagerFactory(IntegrationModule module,
      javax.inject.Provider<PlatformLocationManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LocationManager get() {
    // The implementation is requested again on each call, so whether callers share one object
    // depends on what implProvider returns, not on this class.
    return provideLocationManager(module, implProvider.get());
  }

  public static IntegrationModule_ProvideLocationManagerFactory create(IntegrationModule module,
      javax.inject.Provider<PlatformLocationManager> implProvider) {
    return new IntegrationModule_ProvideLocationManagerFactory(module, implProvider);
  }

  public static LocationManager provideLocationManager(IntegrationModule instance,
      PlatformLocationManager impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(impl));
  }
}
