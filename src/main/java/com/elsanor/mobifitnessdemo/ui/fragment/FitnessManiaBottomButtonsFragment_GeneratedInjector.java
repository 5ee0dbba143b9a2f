/*
 * Hilt entry point for the fragment component; its method injects a
 * FitnessManiaBottomButtonsFragment, whose members injector sets shared preferences and helper,
 * its presenter, and finally clubPrefs.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FitnessManiaBottomButtonsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FitnessManiaBottomButtonsFragment_GeneratedInjector {
  void injectFitnessManiaBottomButtonsFragment(
      FitnessManiaBottomButtonsFragment fitnessManiaBottomButtonsFragment);
}
