/*
 * Declares one entry point that takes a ClubReserveFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ClubReserveFragment_GeneratedInjector {
  void injectClubReserveFragment(ClubReserveFragment clubReserveFragment);
}
