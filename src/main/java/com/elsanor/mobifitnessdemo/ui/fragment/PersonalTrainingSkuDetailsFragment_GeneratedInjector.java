/*
 * Declares one method that takes a PersonalTrainingSkuDetailsFragment and injects its
 * dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PersonalTrainingSkuDetailsFragment_GeneratedInjector {
  void injectPersonalTrainingSkuDetailsFragment(
      PersonalTrainingSkuDetailsFragment personalTrainingSkuDetailsFragment);
}
