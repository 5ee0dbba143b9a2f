/*
 * Declares a single method that takes a ScheduleFilterTrainerEditorFragment for injection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ScheduleFilterTrainerEditorFragment_GeneratedInjector {
  void injectScheduleFilterTrainerEditorFragment(ScheduleFilterTrainerEditorFragment scheduleFilterTrainerEditorFragment);
}
