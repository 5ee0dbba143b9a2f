/*
 * Hilt entry point installed in ServiceComponent; Hilt_PushMessagingRegistrationJobService casts
 * its component to this interface and calls the method below to inject the job service.
 */
package com.elsanor.mobifitnessdemo.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PushMessagingRegistrationJobService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PushMessagingRegistrationJobService_GeneratedInjector {
    void injectPushMessagingRegistrationJobService(PushMessagingRegistrationJobService pushMessagingRegistrationJobService);
}
