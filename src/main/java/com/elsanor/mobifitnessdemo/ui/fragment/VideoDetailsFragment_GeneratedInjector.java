/*
 * Declares the member-injection method a dependency-injection component implements for
 * VideoDetailsFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface VideoDetailsFragment_GeneratedInjector {
  void injectVideoDetailsFragment(VideoDetailsFragment videoDetailsFragment);
}
