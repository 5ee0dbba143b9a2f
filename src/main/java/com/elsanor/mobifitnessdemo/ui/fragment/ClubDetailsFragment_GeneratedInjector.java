/*
 * Declares one entry point that takes a ClubDetailsFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ClubDetailsFragment_GeneratedInjector {
  void injectClubDetailsFragment(ClubDetailsFragment clubDetailsFragment);
}
