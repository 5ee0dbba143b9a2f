/*
 * Declares the member-injection method a dependency-injection component implements for
 * SharingComponentFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface SharingComponentFragment_GeneratedInjector {
  void injectSharingComponentFragment(SharingComponentFragment sharingComponentFragment);
}
