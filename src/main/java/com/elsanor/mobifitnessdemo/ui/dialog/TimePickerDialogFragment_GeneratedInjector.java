/*
 * Declares one entry point that takes a TimePickerDialogFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface TimePickerDialogFragment_GeneratedInjector {
  void injectTimePickerDialogFragment(TimePickerDialogFragment timePickerDialogFragment);
}
