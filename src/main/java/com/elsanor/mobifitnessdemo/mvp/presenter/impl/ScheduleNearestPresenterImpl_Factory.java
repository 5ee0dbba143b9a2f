/*
 * Builds ScheduleNearestPresenterImpl objects from six providers: account and schedule logic, the
 * schedule filter data source, customer properties, club prefs and franchise prefs. Construction
 * only stores the providers, so nothing is resolved until get(). Each get() resolves every
 * provider once and forwards the results to newInstance, which calls the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import javax.inject.Provider;

public final class ScheduleNearestPresenterImpl_Factory implements dagger.internal.Provider {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  /**
   * The only data-source dependency of this presenter, passed third, between schedule logic and
   * customer properties.
   */
  private final Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public ScheduleNearestPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.scheduleFilterDataSourceProvider = scheduleFilterDataSourceProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ScheduleNearestPresenterImpl get() {
    // Resolution order is account, schedule, filter data source, customer properties, club prefs,
    // then franchise prefs. Each call yields a new presenter, while whether the dependencies
    // themselves are shared depends on the providers.
    return newInstance(accountLogicProvider.get(), scheduleLogicProvider.get(), scheduleFilterDataSourceProvider.get(), customerPropertiesProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the six providers in the same order.
   */
  public static ScheduleNearestPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider) {
    return new ScheduleNearestPresenterImpl_Factory(accountLogicProvider, scheduleLogicProvider, scheduleFilterDataSourceProvider, customerPropertiesProvider, clubPrefsProvider, franchisePrefsProvider);
  }

  /**
   * ClubPrefs and FranchisePrefs are adjacent but distinct types, so swapping them in a call fails
   * to compile instead of silently passing the wrong object.
   */
  public static ScheduleNearestPresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleLogic scheduleLogic, ScheduleFilterDataSource scheduleFilterDataSource,
      CustomerProperties customerProperties, ClubPrefs clubPrefs, FranchisePrefs franchisePrefs) {
    return new ScheduleNearestPresenterImpl(accountLogic, scheduleLogic, scheduleFilterDataSource, customerProperties, clubPrefs, franchisePrefs);
  }
}
