/*
 * Declares the hook a Dagger component calls to inject a NavigationFragment.
 */
package com.elsanor.mobifitnessdemo.ui.common;

public interface NavigationFragment_GeneratedInjector {
  void injectNavigationFragment(NavigationFragment navigationFragment);
}
