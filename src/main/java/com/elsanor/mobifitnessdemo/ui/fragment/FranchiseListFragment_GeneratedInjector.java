/*
 * Hilt entry point bound to the fragment component, whose single method lets that component inject
 * the dependencies declared by a FranchiseListFragment instance.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FranchiseListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FranchiseListFragment_GeneratedInjector {
  void injectFranchiseListFragment(FranchiseListFragment franchiseListFragment);
}
