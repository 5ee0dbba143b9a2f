/*
 * Hilt entry point for the fragment component; its method injects an InstructorListFragment, whose
 * members injector sets shared preferences, a TrainerListPresenter, then clubPrefs.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstructorListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstructorListFragment_GeneratedInjector {
  void injectInstructorListFragment(InstructorListFragment instructorListFragment);
}
