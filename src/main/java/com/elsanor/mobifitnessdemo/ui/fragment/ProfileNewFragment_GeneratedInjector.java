/*
 * Declares one method that takes a ProfileNewFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileNewFragment_GeneratedInjector {
  void injectProfileNewFragment(ProfileNewFragment profileNewFragment);
}
