/*
 * Declares the hook a Dagger component calls to inject a DesignBottomSheetDialogFragment.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface DesignBottomSheetDialogFragment_GeneratedInjector {
  void injectDesignBottomSheetDialogFragment(
      DesignBottomSheetDialogFragment designBottomSheetDialogFragment);
}
