/*
 * Declares one method that takes a NotificationSettingsFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(
      NotificationSettingsFragment notificationSettingsFragment);
}
