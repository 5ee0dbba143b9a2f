/*
 * Declares one method that takes a PaymentFormFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PaymentFormFragment_GeneratedInjector {
  void injectPaymentFormFragment(PaymentFormFragment paymentFormFragment);
}
