/*
 * Declares one entry point that takes an AuthTypeSelectingFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface AuthTypeSelectingFragment_GeneratedInjector {
  void injectAuthTypeSelectingFragment(AuthTypeSelectingFragment authTypeSelectingFragment);
}
