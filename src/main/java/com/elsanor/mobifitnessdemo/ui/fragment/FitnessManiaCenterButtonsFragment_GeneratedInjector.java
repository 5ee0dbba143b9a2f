/*
 * Hilt entry point installed in the fragment component; the component implements its one method to
 * fill the injected fields of a FitnessManiaCenterButtonsFragment when called with that fragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FitnessManiaCenterButtonsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FitnessManiaCenterButtonsFragment_GeneratedInjector {
  void injectFitnessManiaCenterButtonsFragment(
      FitnessManiaCenterButtonsFragment fitnessManiaCenterButtonsFragment);
}
