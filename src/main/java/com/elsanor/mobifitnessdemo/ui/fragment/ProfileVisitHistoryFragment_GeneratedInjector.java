/*
 * Declares one method that takes a ProfileVisitHistoryFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ProfileVisitHistoryFragment_GeneratedInjector {
  void injectProfileVisitHistoryFragment(
      ProfileVisitHistoryFragment profileVisitHistoryFragment);
}
