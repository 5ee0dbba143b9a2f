/*
 * Produces PlatformVideoPlayerManager instances, which take no constructor arguments, through a
 * single factory kept in InstanceHolder.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import dagger.internal.Provider;

public final class PlatformVideoPlayerManager_Factory implements Provider<PlatformVideoPlayerManager> {
  @Override
  public PlatformVideoPlayerManager get() {
    return newInstance();
  }

  public static PlatformVideoPlayerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlatformVideoPlayerManager newInstance() {
    return new PlatformVideoPlayerManager();
  }

  /**
   * INSTANCE is initialised when create first references this holder, not when the outer class
   * loads.
   */
  public static final class InstanceHolder {
    private static final PlatformVideoPlayerManager_Factory INSTANCE = new PlatformVideoPlayerManager_Factory();

    private InstanceHolder() {}
  }
}
