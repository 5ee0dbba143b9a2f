/*
 * Declares one method that takes a PhotoPagerFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PhotoPagerFragment_GeneratedInjector {
  void injectPhotoPagerFragment(PhotoPagerFragment photoPagerFragment);
}
