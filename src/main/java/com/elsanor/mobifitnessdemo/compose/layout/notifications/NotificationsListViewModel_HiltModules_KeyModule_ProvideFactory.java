/*
 * Provider of the constant true from NotificationsListViewModel_HiltModules.KeyModule. create
 * always returns the same instance, kept in a nested holder class that the JVM initializes on
 * first access, so no extra instances are made.
 */
package com.elsanor.mobifitnessdemo.compose.layout.notifications;

import dagger.internal.Provider;

public final class NotificationsListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide.
    return provide();
  }

  public static NotificationsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationsListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final NotificationsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
