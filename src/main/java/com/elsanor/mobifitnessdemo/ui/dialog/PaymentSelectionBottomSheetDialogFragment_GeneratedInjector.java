/*
 * Declares a single entry point that accepts a PaymentSelectionBottomSheetDialogFragment instance
 * for injection.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface PaymentSelectionBottomSheetDialogFragment_GeneratedInjector {
  void injectPaymentSelectionBottomSheetDialogFragment(
      PaymentSelectionBottomSheetDialogFragment paymentSelectionBottomSheetDialogFragment);
}
