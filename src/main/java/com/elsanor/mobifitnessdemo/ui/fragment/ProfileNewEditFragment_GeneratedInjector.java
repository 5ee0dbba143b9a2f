/*
 * Declares one method that takes a ProfileNewEditFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileNewEditFragment_GeneratedInjector {
  void injectProfileNewEditFragment(ProfileNewEditFragment profileNewEditFragment);
}
