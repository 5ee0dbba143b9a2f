/*
 * Single method a component implements to fill the injected members of a ScheduleAndroidService.
 */
package com.elsanor.mobifitnessdemo.android;

public interface ScheduleAndroidService_GeneratedInjector {
  void injectScheduleAndroidService(ScheduleAndroidService scheduleAndroidService);
}
