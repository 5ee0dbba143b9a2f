/*
 * Hook for injecting a NotificationsListComposeFragment instance from its component.
 */
package com.elsanor.mobifitnessdemo.compose.layout.notifications;

public interface NotificationsListComposeFragment_GeneratedInjector {
  void injectNotificationsListComposeFragment(
      NotificationsListComposeFragment notificationsListComposeFragment);
}
