/*
 * Declares one method that takes a PersonalTrainingSummaryFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PersonalTrainingSummaryFragment_GeneratedInjector {
  void injectPersonalTrainingSummaryFragment(
      PersonalTrainingSummaryFragment personalTrainingSummaryFragment);
}
