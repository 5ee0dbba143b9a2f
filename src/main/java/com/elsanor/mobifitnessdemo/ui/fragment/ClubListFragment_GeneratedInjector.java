/*
 * Declares one entry point that takes a ClubListFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ClubListFragment_GeneratedInjector {
  void injectClubListFragment(ClubListFragment clubListFragment);
}
