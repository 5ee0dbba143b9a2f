/*
 * Declares one entry point that takes an AccountTinyPinnableFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface AccountTinyPinnableFragment_GeneratedInjector {
  void injectAccountTinyPinnableFragment(AccountTinyPinnableFragment accountTinyPinnableFragment);
}
