/*
 * Declares the member-injection method a dependency-injection component implements for
 * WelcomeFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
