/*
 * Hands out new PlatformPaymentManager objects built with no arguments; create always returns the
 * same factory object held in InstanceHolder.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import dagger.internal.Provider;

public final class PlatformPaymentManager_Factory implements Provider<PlatformPaymentManager> {
  @Override
  public PlatformPaymentManager get() {
    // get keeps no state, so the shared factory returns a new manager on each call.
    return newInstance();
  }

  public static PlatformPaymentManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlatformPaymentManager newInstance() {
    return new PlatformPaymentManager();
  }

  public static final class InstanceHolder {
    private static final PlatformPaymentManager_Factory INSTANCE = new PlatformPaymentManager_Factory();

    private InstanceHolder() {}
  }
}
