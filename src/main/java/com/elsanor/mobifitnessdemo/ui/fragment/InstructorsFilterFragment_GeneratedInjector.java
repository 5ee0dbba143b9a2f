/*
 * Hilt entry point for the fragment component; its method injects an InstructorsFilterFragment,
 * whose members injector sets shared preferences, a TrainerFilterPresenter, then clubPrefs last.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstructorsFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstructorsFilterFragment_GeneratedInjector {
  void injectInstructorsFilterFragment(InstructorsFilterFragment instructorsFilterFragment);
}
