/*
 * Declares one entry point that takes an AccountDepositDetailsFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface AccountDepositDetailsFragment_GeneratedInjector {
  void injectAccountDepositDetailsFragment(AccountDepositDetailsFragment accountDepositDetailsFragment);
}
