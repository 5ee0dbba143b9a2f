/*
 * Declares one entry point that takes a SingleChoiceDialogFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface SingleChoiceDialogFragment_GeneratedInjector {
  void injectSingleChoiceDialogFragment(SingleChoiceDialogFragment singleChoiceDialogFragment);
}
