/*
 * Exposes KeyModule's constant flag for SelectFranchiseViewModel as a Provider. get() returns the
 * boolean from KeyModule.provide, autoboxed to Boolean, and create() always returns one shared
 * instance.
 */
package com.elsanor.mobifitnessdemo.compose.layout.select_franchise;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectFranchiseViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectFranchiseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static boolean provide() {
    return SelectFranchiseViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built only when create() first loads this holder, and JVM class initialization
  // makes that step thread-safe.
  public static final class InstanceHolder {
    private static final SelectFranchiseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectFranchiseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
