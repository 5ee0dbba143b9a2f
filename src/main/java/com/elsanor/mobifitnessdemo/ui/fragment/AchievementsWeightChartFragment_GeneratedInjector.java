/*
 * Declares one entry point that accepts an AchievementsWeightChartFragment for injection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface AchievementsWeightChartFragment_GeneratedInjector {
  void injectAchievementsWeightChartFragment(
      AchievementsWeightChartFragment achievementsWeightChartFragment);
}
