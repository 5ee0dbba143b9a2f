/*
 * Declares one entry point that takes an AuthOutgoingFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface AuthOutgoingFragment_GeneratedInjector {
  void injectAuthOutgoingFragment(AuthOutgoingFragment authOutgoingFragment);
}
