/*
 * Declares a Hilt entry point installed in the fragment component, giving that component one
 * method that fills the injected fields of a FranchiseCityListFragment instance.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FranchiseCityListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FranchiseCityListFragment_GeneratedInjector {
  void injectFranchiseCityListFragment(FranchiseCityListFragment franchiseCityListFragment);
}
