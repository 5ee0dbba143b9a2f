/*
 * Declares one entry point that takes a ClubsMapFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ClubsMapFragment_GeneratedInjector {
  void injectClubsMapFragment(ClubsMapFragment clubsMapFragment);
}
