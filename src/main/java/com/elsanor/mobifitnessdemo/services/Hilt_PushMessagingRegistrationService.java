/*
 * Base Service that injects the concrete PushMessagingRegistrationService through a Hilt service
 * component taken from a ServiceComponentManager created on first use. onCreate runs inject first
 * and then the framework's onCreate.
 */
package com.elsanor.mobifitnessdemo.services;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PushMessagingRegistrationService extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Public and not final, so a subclass can supply another manager; componentManager calls it
     * only while the field is still null and the lock is held.
     */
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
        // Limits injection to one per instance; later calls, including the one from onCreate after
        // a manual inject, return without touching the component.
        if (!injected) {
            injected = true;
            ((PushMessagingRegistrationService_GeneratedInjector) generatedComponent())
                    .injectPushMessagingRegistrationService(UnsafeCasts.<PushMessagingRegistrationService>unsafeCast(this));
        }
    }
}
