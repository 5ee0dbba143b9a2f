/*
 * Hilt entry point in the fragment component; its one method lets that component inject the
 * dependencies declared by a given DummyFragment instance.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DummyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DummyFragment_GeneratedInjector {
  void injectDummyFragment(DummyFragment dummyFragment);
}
