/*
 * Declares one method that takes a PointsHelpFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PointsHelpFragment_GeneratedInjector {
  void injectPointsHelpFragment(PointsHelpFragment pointsHelpFragment);
}
