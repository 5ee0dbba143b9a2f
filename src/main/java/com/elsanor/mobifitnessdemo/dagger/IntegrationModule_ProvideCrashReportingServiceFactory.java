/*
 * Builds the CrashReportingService handed out for injection by passing a
 * PlatformCrashReportingService from implProvider to
 * IntegrationModule.provideCrashReportingService. The constructor and create only store the module
 * and the provider. get() resolves the dependency and then delegates to the static
 * provideCrashReportingService, which other code can also call directly when it already holds both
 * arguments.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntegrationModule_ProvideCrashReportingServiceFactory implements Provider<CrashReportingService> {
  private final IntegrationModule module;

  private final javax.inject.Provider<PlatformCrashReportingService> implProvider;

  public IntegrationModule_ProvideCrashReportingServiceFactory(IntegrationModule module,
      javax.inject.Provider<PlatformCrashReportingService> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CrashReportingService get() {
    // implProvider.get() runs on every call and this class keeps no result, so each get() asks the
    // module again.
    return provideCrashReportingService(module, implProvider.get());
  }

  public static IntegrationModule_ProvideCrashReportingServiceFactory create(
      IntegrationModule module,
      javax.inject.Provider<PlatformCrashReportingService> implProvider) {
    return new IntegrationModule_ProvideCrashReportingServiceFactory(module, implProvider);
  }

  public static CrashReportingService provideCrashReportingService(IntegrationModule instance,
      PlatformCrashReportingService impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashReportingService(impl));
  }
}
