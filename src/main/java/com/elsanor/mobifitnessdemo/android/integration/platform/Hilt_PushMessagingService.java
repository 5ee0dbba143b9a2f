/*
 * Base for a FirebaseMessagingService that fills the dependencies of its PushMessagingService
 * subclass when the service is created. The first call to getComponentManager builds a
 * ServiceComponentManager under a lock. Its component object is cast to
 * PushMessagingService_GeneratedInjector and given this instance. The injected flag makes inject a
 * one-time step, and onCreate runs it before the Firebase superclass's own onCreate.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PushMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so if injection throws, later calls to inject will not retry
   * it.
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
    // Must come before super.onCreate so members are set before the superclass starts its work.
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
    // Unlocked read first; only on null is the lock taken and the field checked again, so creation
    // happens once even when several threads make their first call at the same time.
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
      // Unsafe cast, valid because PushMessagingService extends Hilt_PushMessagingService
      ((PushMessagingService_GeneratedInjector) generatedComponent()).injectPushMessagingService(UnsafeCasts.<PushMessagingService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
