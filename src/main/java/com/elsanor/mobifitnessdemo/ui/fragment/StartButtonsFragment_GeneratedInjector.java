/*
 * Declares the member-injection method a dependency-injection component implements for
 * StartButtonsFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface StartButtonsFragment_GeneratedInjector {
  void injectStartButtonsFragment(StartButtonsFragment startButtonsFragment);
}
