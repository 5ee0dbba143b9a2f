/*
 * Declares one method that takes a PaymentFormSelectingVariantFragment and injects its
 * dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PaymentFormSelectingVariantFragment_GeneratedInjector {
  void injectPaymentFormSelectingVariantFragment(
      PaymentFormSelectingVariantFragment paymentFormSelectingVariantFragment);
}
