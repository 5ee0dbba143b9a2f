/*
 * Base for a JobService whose ScheduleJobService subclass receives its injected members in
 * onCreate. Component access goes through getComponentManager, which creates the
 * ServiceComponentManager on first use and returns the same one afterwards. generatedComponent and
 * componentManager both go through that method. inject casts the component to
 * ScheduleJobService_GeneratedInjector and passes this object, only the first time it is called.
 */
package com.elsanor.mobifitnessdemo.android.job;

import android.app.job.JobService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduleJobService extends JobService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Returns the component manager of this service.
   */
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public void onCreate() {
    // Order matters: injection must run before super.onCreate so the subclass sees filled fields.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Runs only while componentManagerLock is held and the field is still null, so
          // createComponentManager is called at most once per instance.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Unsafe cast, valid because ScheduleJobService extends Hilt_ScheduleJobService
      ((ScheduleJobService_GeneratedInjector) generatedComponent()).injectScheduleJobService(UnsafeCasts.<ScheduleJobService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
