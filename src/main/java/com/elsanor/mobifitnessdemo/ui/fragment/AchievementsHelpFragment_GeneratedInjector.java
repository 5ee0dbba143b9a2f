/*
 * Declares one entry point that takes an AchievementsHelpFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface AchievementsHelpFragment_GeneratedInjector {
  void injectAchievementsHelpFragment(AchievementsHelpFragment achievementsHelpFragment);
}
