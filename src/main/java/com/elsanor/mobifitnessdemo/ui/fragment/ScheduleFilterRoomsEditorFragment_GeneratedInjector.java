/*
 * Declares a single method that takes a ScheduleFilterRoomsEditorFragment for injection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ScheduleFilterRoomsEditorFragment_GeneratedInjector {
  void injectScheduleFilterRoomsEditorFragment(ScheduleFilterRoomsEditorFragment scheduleFilterRoomsEditorFragment);
}
