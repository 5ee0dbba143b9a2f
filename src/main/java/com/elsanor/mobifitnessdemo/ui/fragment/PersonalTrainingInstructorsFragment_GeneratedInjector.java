/*
 * Declares one method that takes a PersonalTrainingInstructorsFragment and injects its
 * dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PersonalTrainingInstructorsFragment_GeneratedInjector {
  void injectPersonalTrainingInstructorsFragment(
      PersonalTrainingInstructorsFragment personalTrainingInstructorsFragment);
}
