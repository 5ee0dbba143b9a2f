/*
 * Declares the member-injection method a dependency-injection component implements for
 * UserRentDetailsFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface UserRentDetailsFragment_GeneratedInjector {
  void injectUserRentDetailsFragment(UserRentDetailsFragment userRentDetailsFragment);
}
