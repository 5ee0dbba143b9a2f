/*
 * Declares one method that takes a PersonalTrainingSlotsFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PersonalTrainingSlotsFragment_GeneratedInjector {
  void injectPersonalTrainingSlotsFragment(
      PersonalTrainingSlotsFragment personalTrainingSlotsFragment);
}
