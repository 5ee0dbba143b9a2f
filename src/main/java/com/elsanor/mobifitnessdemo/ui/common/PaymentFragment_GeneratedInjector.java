/*
 * Declares the hook a Dagger component calls to inject a PaymentFragment.
 */
package com.elsanor.mobifitnessdemo.ui.common;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
