/*
 * Declares the member-injection method a dependency-injection component implements for
 * WebViewFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
