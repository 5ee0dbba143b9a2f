/*
 * Declares one entry point that takes a RateDialogFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface RateDialogFragment_GeneratedInjector {
  void injectRateDialogFragment(RateDialogFragment rateDialogFragment);
}
