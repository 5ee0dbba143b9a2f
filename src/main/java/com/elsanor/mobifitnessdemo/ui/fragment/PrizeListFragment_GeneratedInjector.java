/*
 * Declares one method that takes a PrizeListFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PrizeListFragment_GeneratedInjector {
  void injectPrizeListFragment(PrizeListFragment prizeListFragment);
}
