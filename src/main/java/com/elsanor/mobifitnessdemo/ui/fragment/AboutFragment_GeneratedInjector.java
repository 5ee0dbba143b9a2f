/*
 * Declares one entry point that takes an AboutFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
