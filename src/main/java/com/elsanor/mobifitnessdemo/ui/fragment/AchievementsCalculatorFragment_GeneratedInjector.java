/*
 * Declares one entry point that accepts an AchievementsCalculatorFragment for injection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface AchievementsCalculatorFragment_GeneratedInjector {
  void injectAchievementsCalculatorFragment(
      AchievementsCalculatorFragment achievementsCalculatorFragment);
}
