/*
 * Declares the hook a Dagger component calls to inject a DatePickerDialogFragment.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface DatePickerDialogFragment_GeneratedInjector {
  void injectDatePickerDialogFragment(DatePickerDialogFragment datePickerDialogFragment);
}
