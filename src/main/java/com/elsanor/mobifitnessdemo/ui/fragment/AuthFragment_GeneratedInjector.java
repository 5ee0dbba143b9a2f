/*
 * Declares one entry point that takes an AuthFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface AuthFragment_GeneratedInjector {
  void injectAuthFragment(AuthFragment authFragment);
}
