/*
 * Declares the hook a Dagger component implements to inject a DesignActivity.
 */
package com.elsanor.mobifitnessdemo.ui.common;

public interface DesignActivity_GeneratedInjector {
  void injectDesignActivity(DesignActivity designActivity);
}
