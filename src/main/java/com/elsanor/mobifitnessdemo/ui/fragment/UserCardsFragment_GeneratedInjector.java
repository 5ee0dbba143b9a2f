/*
 * Declares the member-injection method a dependency-injection component implements for
 * UserCardsFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface UserCardsFragment_GeneratedInjector {
  void injectUserCardsFragment(UserCardsFragment userCardsFragment);
}
