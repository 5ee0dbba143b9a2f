/*
 * Builds a UserSchedulePresenter on demand from three dependencies. get() pulls an AccountLogic, a
 * ScheduleLogic and CustomerProperties from their providers and passes them, with the module
 * instance, to the static userSchedulePresenter helper. That helper delegates to the module method
 * of the same name. The static create and helper methods let callers build the factory, or a
 * presenter from ready arguments, without going through get().
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_UserSchedulePresenterFactory implements Provider<UserSchedulePresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ScheduleLogic> scheduleLogicProvider;

  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  public PresenterModule_UserSchedulePresenterFactory(
      PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleLogic> scheduleLogicProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public UserSchedulePresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in the order account,
    // schedule, customer properties, and any side effects of those lookups happen in that order.
    return userSchedulePresenter(module, accountLogicProvider.get(), scheduleLogicProvider.get(), customerPropertiesProvider.get());
  }

  public static PresenterModule_UserSchedulePresenterFactory create(
      PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleLogic> scheduleLogicProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider) {
    return new PresenterModule_UserSchedulePresenterFactory(module, accountLogicProvider, scheduleLogicProvider, customerPropertiesProvider);
  }

  public static UserSchedulePresenter userSchedulePresenter(
      PresenterModule instance, AccountLogic accountLogic, ScheduleLogic scheduleLogic,
      CustomerProperties customerProperties) {
    // The module method must not return null, and checkNotNullFromProvides throws instead of
    // handing a null presenter back from get().
    return Preconditions.checkNotNullFromProvides(instance.userSchedulePresenter(accountLogic, scheduleLogic, customerProperties));
  }
}
