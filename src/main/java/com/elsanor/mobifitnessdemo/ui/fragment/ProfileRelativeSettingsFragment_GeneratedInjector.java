/*
 * Declares one method that takes a ProfileRelativeSettingsFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileRelativeSettingsFragment_GeneratedInjector {
  void injectProfileRelativeSettingsFragment(
      ProfileRelativeSettingsFragment profileRelativeSettingsFragment);
}
