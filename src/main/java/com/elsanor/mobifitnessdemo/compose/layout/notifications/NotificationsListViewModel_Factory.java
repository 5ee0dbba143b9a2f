/*
 * Factory that builds NotificationsListViewModel instances: get asks the stored NotificationLogic
 * provider for a value and passes it to newInstance, which callers can also invoke directly with
 * an existing NotificationLogic. create is a static shorthand for the constructor.
 */
package com.elsanor.mobifitnessdemo.compose.layout.notifications;

import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;

import dagger.internal.Provider;

public final class NotificationsListViewModel_Factory implements Provider<NotificationsListViewModel> {
  private final javax.inject.Provider<NotificationLogic> notificationLogicProvider;

  public NotificationsListViewModel_Factory(
      javax.inject.Provider<NotificationLogic> notificationLogicProvider) {
    this.notificationLogicProvider = notificationLogicProvider;
  }

  @Override
  public NotificationsListViewModel get() {
    // Each call creates a new view model; whether NotificationLogic is shared across them depends
    // on the supplied provider.
    return newInstance(notificationLogicProvider.get());
  }

  public static NotificationsListViewModel_Factory create(
      javax.inject.Provider<NotificationLogic> notificationLogicProvider) {
    return new NotificationsListViewModel_Factory(notificationLogicProvider);
  }

  /**
   * Performs no null check; whatever NotificationLogic is passed goes straight to the constructor.
   */
  public static NotificationsListViewModel newInstance(NotificationLogic notificationLogic) {
    return new NotificationsListViewModel(notificationLogic);
  }
}
