/*
 * Declares one entry point that takes an AccountPinnedInfoFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface AccountPinnedInfoFragment_GeneratedInjector {
  void injectAccountPinnedInfoFragment(AccountPinnedInfoFragment accountPinnedInfoFragment);
}
