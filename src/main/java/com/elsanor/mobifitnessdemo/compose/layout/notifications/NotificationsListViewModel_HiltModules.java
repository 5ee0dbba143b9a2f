/*
 * Holds two uninstantiable module classes for NotificationsListViewModel: one whose provide
 * returns true, and an abstract binding exposing NotificationsListViewModel as a ViewModel.
 */
package com.elsanor.mobifitnessdemo.compose.layout.notifications;

import androidx.lifecycle.ViewModel;

public final class NotificationsListViewModel_HiltModules {
  private NotificationsListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so no body runs; the parameter type declares what is bound to ViewModel.
     */
    public abstract ViewModel binds(NotificationsListViewModel vm);
  }
}
