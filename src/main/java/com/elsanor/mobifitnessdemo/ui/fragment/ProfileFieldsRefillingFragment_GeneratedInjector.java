/*
 * Declares one method that takes a ProfileFieldsRefillingFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileFieldsRefillingFragment_GeneratedInjector {
  void injectProfileFieldsRefillingFragment(
      ProfileFieldsRefillingFragment profileFieldsRefillingFragment);
}
