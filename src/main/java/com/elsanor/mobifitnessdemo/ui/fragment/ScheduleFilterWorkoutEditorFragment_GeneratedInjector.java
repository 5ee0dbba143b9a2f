/*
 * Declares a single method that takes a ScheduleFilterWorkoutEditorFragment for injection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ScheduleFilterWorkoutEditorFragment_GeneratedInjector {
  void injectScheduleFilterWorkoutEditorFragment(ScheduleFilterWorkoutEditorFragment scheduleFilterWorkoutEditorFragment);
}
