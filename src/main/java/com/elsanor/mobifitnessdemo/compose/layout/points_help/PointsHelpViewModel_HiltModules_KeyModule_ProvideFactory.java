/*
 * Exposes KeyModule's constant flag for PointsHelpViewModel as a Provider. get() returns the
 * boolean from KeyModule.provide, autoboxed to Boolean, and create() hands out one shared
 * instance.
 */
package com.elsanor.mobifitnessdemo.compose.layout.points_help;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PointsHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PointsHelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so every caller can share this one instance.
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static boolean provide() {
    return PointsHelpViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built only when create() first loads this holder, and JVM class initialization
  // makes that creation thread-safe.
  public static final class InstanceHolder {
    private static final PointsHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointsHelpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
