/*
 * Declares a Hilt entry point installed in the fragment component, giving that component one
 * method that fills the injected fields of a given FranchiseCountryListFragment instance.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FranchiseCountryListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FranchiseCountryListFragment_GeneratedInjector {
  void injectFranchiseCountryListFragment(
      FranchiseCountryListFragment franchiseCountryListFragment);
}
