/*
 * Declares the member-injection method a dependency-injection component implements for
 * UserRentFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface UserRentFragment_GeneratedInjector {
  void injectUserRentFragment(UserRentFragment userRentFragment);
}
