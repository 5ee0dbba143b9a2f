/*
 * Declares the method that injects dependencies into a PointsHelpComposeFragment.
 */
package com.elsanor.mobifitnessdemo.compose.layout.points_help;

public interface PointsHelpComposeFragment_GeneratedInjector {
  void injectPointsHelpComposeFragment(PointsHelpComposeFragment pointsHelpComposeFragment);
}
