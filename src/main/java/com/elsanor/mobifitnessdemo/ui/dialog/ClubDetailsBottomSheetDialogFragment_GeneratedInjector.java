/*
 * Declares the hook a Dagger component calls to inject a ClubDetailsBottomSheetDialogFragment.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface ClubDetailsBottomSheetDialogFragment_GeneratedInjector {
  void injectClubDetailsBottomSheetDialogFragment(
      ClubDetailsBottomSheetDialogFragment clubDetailsBottomSheetDialogFragment);
}
