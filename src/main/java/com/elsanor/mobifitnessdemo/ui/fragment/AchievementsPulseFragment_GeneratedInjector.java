/*
 * Declares one entry point that takes an AchievementsPulseFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface AchievementsPulseFragment_GeneratedInjector {
  void injectAchievementsPulseFragment(AchievementsPulseFragment achievementsPulseFragment);
}
