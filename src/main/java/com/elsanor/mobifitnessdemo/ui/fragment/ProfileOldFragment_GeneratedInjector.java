/*
 * Declares one method that takes a ProfileOldFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileOldFragment_GeneratedInjector {
  void injectProfileOldFragment(ProfileOldFragment profileOldFragment);
}
