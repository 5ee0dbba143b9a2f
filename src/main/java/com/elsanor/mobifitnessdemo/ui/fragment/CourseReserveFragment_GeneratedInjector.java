/*
 * Hilt entry point bound to the fragment component, whose single method lets that component inject
 * the dependencies declared by a CourseReserveFragment instance.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseReserveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseReserveFragment_GeneratedInjector {
  void injectCourseReserveFragment(CourseReserveFragment courseReserveFragment);
}
