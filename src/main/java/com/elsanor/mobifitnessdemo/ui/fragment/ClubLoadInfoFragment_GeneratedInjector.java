/*
 * Declares one entry point that takes a ClubLoadInfoFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ClubLoadInfoFragment_GeneratedInjector {
  void injectClubLoadInfoFragment(ClubLoadInfoFragment clubLoadInfoFragment);
}
