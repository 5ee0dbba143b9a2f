/*
 * Declares the hook a Dagger component calls to inject a DebtAgreementBottomSheetDialogFragment.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface DebtAgreementBottomSheetDialogFragment_GeneratedInjector {
  void injectDebtAgreementBottomSheetDialogFragment(
      DebtAgreementBottomSheetDialogFragment debtAgreementBottomSheetDialogFragment);
}
