/*
 * Hilt entry point installed in ServiceComponent, which Hilt_PushMessagingRegistrationService
 * casts its service component to so it can inject the concrete service.
 */
package com.elsanor.mobifitnessdemo.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PushMessagingRegistrationService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PushMessagingRegistrationService_GeneratedInjector {
    void injectPushMessagingRegistrationService(PushMessagingRegistrationService pushMessagingRegistrationService);
}
