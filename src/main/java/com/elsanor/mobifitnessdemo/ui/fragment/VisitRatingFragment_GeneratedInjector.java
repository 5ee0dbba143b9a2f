/*
 * Declares the member-injection method a dependency-injection component implements for
 * VisitRatingFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface VisitRatingFragment_GeneratedInjector {
  void injectVisitRatingFragment(VisitRatingFragment visitRatingFragment);
}
