/*
 * Declares one method that takes a ProfileServiceDetailsFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileServiceDetailsFragment_GeneratedInjector {
  void injectProfileServiceDetailsFragment(
      ProfileServiceDetailsFragment profileServiceDetailsFragment);
}
