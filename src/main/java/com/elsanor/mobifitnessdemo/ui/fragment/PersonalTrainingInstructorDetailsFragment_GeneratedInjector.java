/*
 * Declares one method that takes a PersonalTrainingInstructorDetailsFragment and injects its
 * dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PersonalTrainingInstructorDetailsFragment_GeneratedInjector {
  void injectPersonalTrainingInstructorDetailsFragment(
      PersonalTrainingInstructorDetailsFragment personalTrainingInstructorDetailsFragment);
}
