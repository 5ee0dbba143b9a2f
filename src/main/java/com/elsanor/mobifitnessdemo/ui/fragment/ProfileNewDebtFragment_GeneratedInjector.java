/*
 * Declares one method that takes a ProfileNewDebtFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileNewDebtFragment_GeneratedInjector {
  void injectProfileNewDebtFragment(ProfileNewDebtFragment profileNewDebtFragment);
}
