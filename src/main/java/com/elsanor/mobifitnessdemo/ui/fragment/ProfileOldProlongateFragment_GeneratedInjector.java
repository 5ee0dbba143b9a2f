/*
 * Declares one method that takes a ProfileOldProlongateFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileOldProlongateFragment_GeneratedInjector {
  void injectProfileOldProlongateFragment(
      ProfileOldProlongateFragment profileOldProlongateFragment);
}
