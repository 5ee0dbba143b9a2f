/*
 * Declares the one call through which a component injects the members of a PointsJobService.
 */
package com.elsanor.mobifitnessdemo.android.job;

public interface PointsJobService_GeneratedInjector {
  void injectPointsJobService(PointsJobService pointsJobService);
}
