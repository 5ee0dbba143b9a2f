/*
 * Declares one method that takes a ProfileGuestVisitHistoryFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileGuestVisitHistoryFragment_GeneratedInjector {
  void injectProfileGuestVisitHistoryFragment(
      ProfileGuestVisitHistoryFragment profileGuestVisitHistoryFragment);
}
