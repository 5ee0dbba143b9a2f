/*
 * Declares the member-injection method a dependency-injection component implements for
 * VideoListFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface VideoListFragment_GeneratedInjector {
  void injectVideoListFragment(VideoListFragment videoListFragment);
}
