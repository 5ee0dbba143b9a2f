/*
 * Base for an Android Service that injects the dependencies of its ScheduleAndroidService subclass
 * before the platform's onCreate runs. A ServiceComponentManager is created lazily, once per
 * instance, and supplies the component object. inject casts that object to
 * ScheduleAndroidService_GeneratedInjector and passes this instance to it. onCreate is the point
 * where injection happens, so injected fields are filled only once onCreate has started.
 */
package com.elsanor.mobifitnessdemo.android;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduleAndroidService extends Service implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the reference written inside the lock is seen by threads taking the unlocked
   * fast path in getComponentManager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second call to inject does nothing for this instance.
   */
  private boolean injected = false;

  /**
   * Returns the component manager of this service.
   */
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass that overrides onCreate and calls super
    // first finds its fields already set.
    inject();
    super.onCreate();
  }

  /**
   * Creates the ServiceComponentManager for this service.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Provides the ServiceComponentManager for this class.
   */
  public final ServiceComponentManager getComponentManager() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Unsafe cast, valid because ScheduleAndroidService extends Hilt_ScheduleAndroidService
      ((ScheduleAndroidService_GeneratedInjector) generatedComponent()).injectScheduleAndroidService(UnsafeCasts.<ScheduleAndroidService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
