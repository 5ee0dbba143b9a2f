/*
 * Declares one entry point that takes a CourseFilterAgeFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface CourseFilterAgeFragment_GeneratedInjector {
  void injectCourseFilterAgeFragment(CourseFilterAgeFragment courseFilterAgeFragment);
}
