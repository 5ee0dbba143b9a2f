/*
 * Provides new PlatformLocationManager objects; they need no dependencies, so one shared factory
 * instance serves every caller of create.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import dagger.internal.Provider;

public final class PlatformLocationManager_Factory implements Provider<PlatformLocationManager> {
  @Override
  public PlatformLocationManager get() {
    return newInstance();
  }

  public static PlatformLocationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlatformLocationManager newInstance() {
    return new PlatformLocationManager();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and the JVM runs that
   * class initialisation once.
   */
  public static final class InstanceHolder {
    private static final PlatformLocationManager_Factory INSTANCE = new PlatformLocationManager_Factory();

    private InstanceHolder() {}
  }
}
