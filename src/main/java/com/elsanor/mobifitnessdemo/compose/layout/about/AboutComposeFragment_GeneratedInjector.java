/*
 * Hook for injecting an AboutComposeFragment instance from its component.
 */
package com.elsanor.mobifitnessdemo.compose.layout.about;

public interface AboutComposeFragment_GeneratedInjector {
  void injectAboutComposeFragment(AboutComposeFragment aboutComposeFragment);
}
