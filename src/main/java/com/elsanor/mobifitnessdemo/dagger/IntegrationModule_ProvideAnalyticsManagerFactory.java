/*
 * Supplies an AnalyticsManager by calling IntegrationModule.provideAnalyticsManager with an
 * Android Context and a PlatformAnalyticsService. The module and both dependency providers are
 * stored at construction. get() resolves Context, then the service, and passes them to the static
 * provideAnalyticsManager. That method calls the module method and rejects a null return.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IntegrationModule_ProvideAnalyticsManagerFactory implements Provider {
  // The IntegrationModule instance whose method creates the manager.
  private final IntegrationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  // Supplies the PlatformAnalyticsService given to the module as its second argument.
  private final javax.inject.Provider<PlatformAnalyticsService> platformAnalyticsServiceProvider;

  public IntegrationModule_ProvideAnalyticsManagerFactory(IntegrationModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PlatformAnalyticsService> platformAnalyticsServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.platformAnalyticsServiceProvider = platformAnalyticsServiceProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Both providers are read left to right on every call, and the module builds or returns a
    // manager each time with no caching here.
    return provideAnalyticsManager(module, contextProvider.get(), platformAnalyticsServiceProvider.get());
  }

  public static IntegrationModule_ProvideAnalyticsManagerFactory create(IntegrationModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PlatformAnalyticsService> platformAnalyticsServiceProvider) {
    // The arguments are forwarded in the constructor's parameter order.
    return new IntegrationModule_ProvideAnalyticsManagerFactory(module, contextProvider, platformAnalyticsServiceProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(IntegrationModule module, Context context,
      PlatformAnalyticsService platformAnalyticsService) {
    // checkNotNullFromProvides turns a null AnalyticsManager from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsManager(context, platformAnalyticsService));
  }
}
