/*
 * Base for an Android JobService whose PointsJobService subclass gets its dependencies injected
 * when the service is created. getComponentManager lazily builds one ServiceComponentManager per
 * instance with double-checked locking, and generatedComponent exposes that manager's component.
 * inject casts the component to PointsJobService_GeneratedInjector and injects this instance.
 * onCreate calls inject first, so fields are set before JobService's own onCreate and before later
 * job callbacks reach the subclass.
 */
package com.elsanor.mobifitnessdemo.android.job;

import android.app.job.JobService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PointsJobService extends JobService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject take effect once per instance; it is set before the cast and the injector call.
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
    inject();
    super.onCreate();
  }

  /**
   * Creates the ServiceComponentManager for this service.
   */
  public ServiceComponentManager createComponentManager() {
    // Overridable hook; getComponentManager calls it at most once per instance, inside the lock.
    return new ServiceComponentManager(this);
  }

  /**
   * Provides the ServiceComponentManager for this class.
   */
  public final ServiceComponentManager getComponentManager() {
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
      // Unsafe cast, valid because PointsJobService extends Hilt_PointsJobService
      ((PointsJobService_GeneratedInjector) generatedComponent()).injectPointsJobService(UnsafeCasts.<PointsJobService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
