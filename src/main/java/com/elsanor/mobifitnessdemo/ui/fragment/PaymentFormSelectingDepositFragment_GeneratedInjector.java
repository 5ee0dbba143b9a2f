/*
 * Declares one method that takes a PaymentFormSelectingDepositFragment and injects its
 * dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PaymentFormSelectingDepositFragment_GeneratedInjector {
  void injectPaymentFormSelectingDepositFragment(
      PaymentFormSelectingDepositFragment paymentFormSelectingDepositFragment);
}
