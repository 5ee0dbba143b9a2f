/*
 * Declares the member-injection method a dependency-injection component implements for
 * VisitsHistoryCalendarFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface VisitsHistoryCalendarFragment_GeneratedInjector {
  void injectVisitsHistoryCalendarFragment(
      VisitsHistoryCalendarFragment visitsHistoryCalendarFragment);
}
