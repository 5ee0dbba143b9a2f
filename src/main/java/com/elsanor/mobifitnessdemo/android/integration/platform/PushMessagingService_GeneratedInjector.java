/*
 * Declares the one call through which a component injects the members of a PushMessagingService.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

public interface PushMessagingService_GeneratedInjector {
  void injectPushMessagingService(PushMessagingService pushMessagingService);
}
