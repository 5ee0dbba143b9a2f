/*
 * Declares one method that takes a ProfileOldFreezeFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileOldFreezeFragment_GeneratedInjector {
  void injectProfileOldFreezeFragment(ProfileOldFreezeFragment profileOldFreezeFragment);
}
