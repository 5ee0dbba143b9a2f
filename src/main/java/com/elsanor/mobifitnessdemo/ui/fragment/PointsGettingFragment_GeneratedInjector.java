/*
 * Declares one method that takes a PointsGettingFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PointsGettingFragment_GeneratedInjector {
  void injectPointsGettingFragment(PointsGettingFragment pointsGettingFragment);
}
