/*
 * Supplies NotificationSettingsPresenter instances by collecting four dependencies from their
 * providers and handing them to PresenterModule.notificationSettingsPresenter. get() is the entry
 * point, and create is another way to build the factory. The static method makes the module call
 * and checks that its result is not null. Nothing is cached: every get() asks each provider again
 * and calls the module method again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_NotificationSettingsPresenterFactory implements Provider<NotificationSettingsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<AppPrefs> appPrefsProvider;

  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  private final javax.inject.Provider<NotificationLogic> notificationLogicProvider;

  public PresenterModule_NotificationSettingsPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<AppPrefs> appPrefsProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<NotificationLogic> notificationLogicProvider) {
    // Only stores references. A null provider is not detected here; it surfaces as a
    // NullPointerException on the first get().
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.notificationLogicProvider = notificationLogicProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // Fetches the providers in the order account logic, app prefs, customer properties,
    // notification logic, which matches the parameter order of the module method. Each provider's
    // own binding decides whether that call yields a shared or a new instance.
    return notificationSettingsPresenter(module, accountLogicProvider.get(), appPrefsProvider.get(), customerPropertiesProvider.get(), notificationLogicProvider.get());
  }

  public static PresenterModule_NotificationSettingsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<AppPrefs> appPrefsProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<NotificationLogic> notificationLogicProvider) {
    return new PresenterModule_NotificationSettingsPresenterFactory(
        module, accountLogicProvider, appPrefsProvider, customerPropertiesProvider, notificationLogicProvider);
  }

  public static NotificationSettingsPresenter notificationSettingsPresenter(
      PresenterModule instance, AccountLogic accountLogic, AppPrefs appPrefs, CustomerProperties customerProperties, NotificationLogic notificationLogic) {
    // The four parameters have distinct types, so a misordered call fails to compile. A null
    // result from the module method becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.notificationSettingsPresenter(accountLogic, appPrefs, customerProperties, notificationLogic));
  }
}
