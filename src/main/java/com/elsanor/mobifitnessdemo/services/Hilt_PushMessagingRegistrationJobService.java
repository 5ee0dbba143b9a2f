/*
 * Base JobService that builds a Hilt ServiceComponentManager on first use and uses its component
 * to inject fields into the concrete PushMessagingRegistrationJobService. onCreate calls inject
 * before the framework's onCreate, so injected members are set before subclass code that runs
 * after super.onCreate.
 */
package com.elsanor.mobifitnessdemo.services;

import android.app.job.JobService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PushMessagingRegistrationJobService extends JobService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets a fast unlocked read skip the lock once
        // the manager exists, and the second check under the lock stops two racing threads from
        // each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @CallSuper
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    public void inject() {
        // Set before the injector call, so a second call to inject does nothing, even if the first
        // injection threw.
        if (!injected) {
            injected = true;
            ((PushMessagingRegistrationJobService_GeneratedInjector) generatedComponent())
                    .injectPushMessagingRegistrationJobService(UnsafeCasts.<PushMessagingRegistrationJobService>unsafeCast(this));
        }
    }
}
