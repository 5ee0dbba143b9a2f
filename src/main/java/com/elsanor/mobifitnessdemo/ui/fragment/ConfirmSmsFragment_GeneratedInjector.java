/*
 * Declares one entry point that takes a ConfirmSmsFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ConfirmSmsFragment_GeneratedInjector {
  void injectConfirmSmsFragment(ConfirmSmsFragment confirmSmsFragment);
}
