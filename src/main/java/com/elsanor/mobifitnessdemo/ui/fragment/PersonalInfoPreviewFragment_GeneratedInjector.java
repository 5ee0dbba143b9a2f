/*
 * Declares one method that takes a PersonalInfoPreviewFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PersonalInfoPreviewFragment_GeneratedInjector {
  void injectPersonalInfoPreviewFragment(
      PersonalInfoPreviewFragment personalInfoPreviewFragment);
}
