/*
 * Declares one entry point that takes a CourseDetailsFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface CourseDetailsFragment_GeneratedInjector {
  void injectCourseDetailsFragment(CourseDetailsFragment courseDetailsFragment);
}
