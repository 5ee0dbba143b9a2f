/*
 * Declares one method that takes a ProfileOldEditFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileOldEditFragment_GeneratedInjector {
  void injectProfileOldEditFragment(ProfileOldEditFragment profileOldEditFragment);
}
