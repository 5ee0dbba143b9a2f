/*
 * Declares one method that takes a ProfileDocumentsFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileDocumentsFragment_GeneratedInjector {
  void injectProfileDocumentsFragment(ProfileDocumentsFragment profileDocumentsFragment);
}
