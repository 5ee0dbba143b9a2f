/*
 * Hook the singleton component implements to inject the MobiFitnessApplication instance.
 */
package com.elsanor.mobifitnessdemo.application;

public interface MobiFitnessApplication_GeneratedInjector {
  void injectMobiFitnessApplication(MobiFitnessApplication mobiFitnessApplication);
}
