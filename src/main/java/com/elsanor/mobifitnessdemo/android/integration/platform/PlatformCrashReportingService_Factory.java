/*
 * Creates a PlatformCrashReportingService from a debug flag and a gitSha string. get reads both
 * providers on every call and passes the values to newInstance, which invokes the constructor.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import dagger.internal.Provider;

public final class PlatformCrashReportingService_Factory implements Provider<PlatformCrashReportingService> {
  /**
   * The provider yields a boxed Boolean while newInstance takes a primitive, so a null from this
   * provider would throw a NullPointerException on unboxing in get.
   */
  private final javax.inject.Provider<Boolean> isDebugModeProvider;

  private final javax.inject.Provider<String> gitShaProvider;

  public PlatformCrashReportingService_Factory(javax.inject.Provider<Boolean> isDebugModeProvider,
      javax.inject.Provider<String> gitShaProvider) {
    this.isDebugModeProvider = isDebugModeProvider;
    this.gitShaProvider = gitShaProvider;
  }

  @Override
  public PlatformCrashReportingService get() {
    // Each call produces a separate instance; nothing is cached in this factory.
    return newInstance(isDebugModeProvider.get(), gitShaProvider.get());
  }

  public static PlatformCrashReportingService_Factory create(
      javax.inject.Provider<Boolean> isDebugModeProvider, javax.inject.Provider<String> gitShaProvider) {
    return new PlatformCrashReportingService_Factory(isDebugModeProvider, gitShaProvider);
  }

  public static PlatformCrashReportingService newInstance(boolean isDebugMode, String gitSha) {
    return new PlatformCrashReportingService(isDebugMode, gitSha);
  }
}
