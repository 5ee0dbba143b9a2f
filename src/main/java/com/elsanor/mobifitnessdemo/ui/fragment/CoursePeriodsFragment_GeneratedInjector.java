/*
 * Hilt entry point bound to the fragment component, whose single method lets that component inject
 * the dependencies declared by a CoursePeriodsFragment instance.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoursePeriodsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoursePeriodsFragment_GeneratedInjector {
  void injectCoursePeriodsFragment(CoursePeriodsFragment coursePeriodsFragment);
}
