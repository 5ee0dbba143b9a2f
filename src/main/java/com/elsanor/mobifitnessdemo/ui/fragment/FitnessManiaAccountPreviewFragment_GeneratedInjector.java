/*
 * Hilt entry point installed in the fragment component; the component implements its one method to
 * fill the injected fields of a FitnessManiaAccountPreviewFragment when called with that fragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FitnessManiaAccountPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FitnessManiaAccountPreviewFragment_GeneratedInjector {
  void injectFitnessManiaAccountPreviewFragment(
      FitnessManiaAccountPreviewFragment fitnessManiaAccountPreviewFragment);
}
