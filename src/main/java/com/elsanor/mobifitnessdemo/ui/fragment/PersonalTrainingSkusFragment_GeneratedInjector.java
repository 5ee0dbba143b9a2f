/*
 * Declares one method that takes a PersonalTrainingSkusFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PersonalTrainingSkusFragment_GeneratedInjector {
  void injectPersonalTrainingSkusFragment(PersonalTrainingSkusFragment personalTrainingSkusFragment);
}
