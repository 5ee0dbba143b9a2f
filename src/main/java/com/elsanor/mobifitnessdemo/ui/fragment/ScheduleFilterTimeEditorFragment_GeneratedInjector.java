/*
 * Declares a single method that takes a ScheduleFilterTimeEditorFragment for injection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ScheduleFilterTimeEditorFragment_GeneratedInjector {
  void injectScheduleFilterTimeEditorFragment(ScheduleFilterTimeEditorFragment scheduleFilterTimeEditorFragment);
}
