/*
 * Declares the member-injection method a dependency-injection component implements for
 * TestPanelFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface TestPanelFragment_GeneratedInjector {
  void injectTestPanelFragment(TestPanelFragment testPanelFragment);
}
