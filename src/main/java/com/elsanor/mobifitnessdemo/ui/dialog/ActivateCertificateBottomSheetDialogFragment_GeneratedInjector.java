/*
 * Declares the single hook through which a Dagger component injects an
 * ActivateCertificateBottomSheetDialogFragment.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface ActivateCertificateBottomSheetDialogFragment_GeneratedInjector {
  void injectActivateCertificateBottomSheetDialogFragment(
      ActivateCertificateBottomSheetDialogFragment activateCertificateBottomSheetDialogFragment);
}
