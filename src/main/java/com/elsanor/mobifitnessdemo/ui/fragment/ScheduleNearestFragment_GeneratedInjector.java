/*
 * Declares the member-injection method a dependency-injection component implements for
 * ScheduleNearestFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ScheduleNearestFragment_GeneratedInjector {
  void injectScheduleNearestFragment(ScheduleNearestFragment scheduleNearestFragment);
}
