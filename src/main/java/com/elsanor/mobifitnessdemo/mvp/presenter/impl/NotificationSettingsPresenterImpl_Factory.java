/*
 * Supplies NotificationSettingsPresenterImpl objects to Dagger from providers of account logic,
 * app preferences, customer properties and notification logic. Construction and create only record
 * the four providers. get() resolves them in order and passes the values through newInstance into
 * the presenter constructor, creating a new presenter per call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;

import dagger.internal.Provider;

public final class NotificationSettingsPresenterImpl_Factory
    implements Provider<NotificationSettingsPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<AppPrefs> appPrefsProvider;

  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  private final javax.inject.Provider<NotificationLogic> notificationLogicProvider;

  public NotificationSettingsPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<AppPrefs> appPrefsProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<NotificationLogic> notificationLogicProvider) {
    // Stored without validation. A null provider leads to a NullPointerException at the next
    // get(), not here.
    this.accountLogicProvider = accountLogicProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.notificationLogicProvider = notificationLogicProvider;
  }

  @Override
  public NotificationSettingsPresenterImpl get() {
    // Resolved left to right. A failure in appPrefsProvider, for example, stops before customer
    // properties and notification logic are requested.
    return newInstance(
        (AccountLogic) accountLogicProvider.get(),
        (AppPrefs) appPrefsProvider.get(),
        (CustomerProperties) customerPropertiesProvider.get(),
        (NotificationLogic) notificationLogicProvider.get());
  }

  public static NotificationSettingsPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<AppPrefs> appPrefsProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<NotificationLogic> notificationLogicProvider) {
    return new NotificationSettingsPresenterImpl_Factory(
        accountLogicProvider, appPrefsProvider, customerPropertiesProvider, notificationLogicProvider);
  }

  /**
   * Bypasses the providers entirely when all four dependencies already exist. The presenter
   * constructor receives them in exactly this order.
   */
  public static NotificationSettingsPresenterImpl newInstance(
      AccountLogic accountLogic,
      AppPrefs appPrefs,
      CustomerProperties customerProperties,
      NotificationLogic notificationLogic) {
    return new NotificationSettingsPresenterImpl(
        accountLogic, appPrefs, customerProperties, notificationLogic);
  }
}
