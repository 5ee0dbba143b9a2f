/*
 * Supplies UserSchedulePresenterImpl instances by holding providers for AccountLogic,
 * ScheduleLogic and CustomerProperties and resolving them only when get() runs. Each get()
 * requests one object from every provider, left to right, and passes them to newInstance, which
 * constructs a new presenter per call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;

import dagger.internal.Provider;

public final class UserSchedulePresenterImpl_Factory implements Provider<UserSchedulePresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ScheduleLogic> scheduleLogicProvider;

  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * The providers are kept unresolved, so the dependencies are fetched only when a presenter is
   * actually requested.
   */
  public UserSchedulePresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<ScheduleLogic> scheduleLogicProvider, javax.inject.Provider<CustomerProperties> customerPropertiesProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public UserSchedulePresenterImpl get() {
    return newInstance(accountLogicProvider.get(), scheduleLogicProvider.get(), customerPropertiesProvider.get());
  }

  public static UserSchedulePresenterImpl_Factory create(javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<ScheduleLogic> scheduleLogicProvider, javax.inject.Provider<CustomerProperties> customerPropertiesProvider) {
    return new UserSchedulePresenterImpl_Factory(accountLogicProvider, scheduleLogicProvider, customerPropertiesProvider);
  }

  /**
   * Parameter order must match the presenter's constructor; get() relies on this method as its
   * single construction path.
   */
  public static UserSchedulePresenterImpl newInstance(AccountLogic accountLogic, ScheduleLogic scheduleLogic, CustomerProperties customerProperties) {
    return new UserSchedulePresenterImpl(accountLogic, scheduleLogic, customerProperties);
  }
}
