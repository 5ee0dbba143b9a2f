/*
 * Declares a single entry point that accepts a SingleChoiceBottomSheetDialogFragment instance for
 * injection.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface SingleChoiceBottomSheetDialogFragment_GeneratedInjector {
  void injectSingleChoiceBottomSheetDialogFragment(
      SingleChoiceBottomSheetDialogFragment singleChoiceBottomSheetDialogFragment);
}
