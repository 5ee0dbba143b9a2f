/*
 * Declares one method that takes a ProfileServiceFreezingsFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileServiceFreezingsFragment_GeneratedInjector {
  void injectProfileServiceFreezingsFragment(
      ProfileServiceFreezingsFragment profileServiceFreezingsFragment);
}
