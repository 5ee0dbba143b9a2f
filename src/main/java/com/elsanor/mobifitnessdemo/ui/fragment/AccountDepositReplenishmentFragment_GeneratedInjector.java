/*
 * Declares a single entry point that accepts an AccountDepositReplenishmentFragment instance for
 * injection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface AccountDepositReplenishmentFragment_GeneratedInjector {
  void injectAccountDepositReplenishmentFragment(
      AccountDepositReplenishmentFragment accountDepositReplenishmentFragment);
}
