/*
 * Produces NotificationsPresenter objects from an AccountLogic and a NotificationLogic by
 * delegating to PresenterModule.notificationsPresenter. Each get() resolves both providers afresh
 * and calls the module again, so the presenter's lifetime depends on how this provider is wrapped.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_NotificationsPresenterFactory implements Provider<NotificationsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<NotificationLogic> notificationLogicProvider;

  public PresenterModule_NotificationsPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<NotificationLogic> notificationLogicProvider) {
    // Keeps the module and providers unchanged for the factory's lifetime; none of them is checked
    // for null here.
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.notificationLogicProvider = notificationLogicProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // The account logic is resolved first, then the notification logic, and then the module is
    // called once.
    return notificationsPresenter(module, accountLogicProvider.get(), notificationLogicProvider.get());
  }

  public static PresenterModule_NotificationsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<NotificationLogic> notificationLogicProvider) {
    return new PresenterModule_NotificationsPresenterFactory(
        module, accountLogicProvider, notificationLogicProvider);
  }

  public static NotificationsPresenter notificationsPresenter(
      PresenterModule instance, AccountLogic accountLogic, NotificationLogic notificationLogic) {
    // Usable directly without providers. Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.notificationsPresenter(accountLogic, notificationLogic));
  }
}
