/*
 * Declares one method that takes a ProfileServiceFreezingFormFragment and injects its
 * dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileServiceFreezingFormFragment_GeneratedInjector {
  void injectProfileServiceFreezingFormFragment(
      ProfileServiceFreezingFormFragment profileServiceFreezingFormFragment);
}
