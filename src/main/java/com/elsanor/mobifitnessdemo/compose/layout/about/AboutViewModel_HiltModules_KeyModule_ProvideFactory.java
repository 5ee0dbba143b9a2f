/*
 * Provider of the constant true from AboutViewModel_HiltModules.KeyModule. create always returns
 * one shared instance kept in a nested holder class, which the JVM initializes on its first
 * access.
 */
package com.elsanor.mobifitnessdemo.compose.layout.about;

import dagger.internal.Provider;

public final class AboutViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide.
    return provide();
  }

  public static AboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
