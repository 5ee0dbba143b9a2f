/*
 * Creates GroupSchedulePresenterImpl objects for Dagger from six providers: account and schedule
 * logic, club and franchise preferences, customer properties and a schedule filter data source.
 * The constructor and the static create only keep the providers. get() resolves all six at call
 * time and forwards them, in the same order, through newInstance to the presenter constructor.
 * Each get() call therefore constructs a new presenter. Whether the dependencies themselves are
 * shared between presenters depends on what each provider returns.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Provider;

public final class GroupSchedulePresenterImpl_Factory
    implements Provider<GroupSchedulePresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ClubPrefs> clubPrefsProvider;

  private final javax.inject.Provider<ScheduleLogic> scheduleLogicProvider;

  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  private final javax.inject.Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public GroupSchedulePresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider,
      javax.inject.Provider<ScheduleLogic> scheduleLogicProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    // Assignments only, with no validation. A null provider is accepted here and fails with a
    // NullPointerException on the first get().
    this.accountLogicProvider = accountLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.scheduleFilterDataSourceProvider = scheduleFilterDataSourceProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public GroupSchedulePresenterImpl get() {
    // Providers are queried strictly left to right. For example, if scheduleLogicProvider.get()
    // throws, the customer properties, filter data source and franchise preferences providers are
    // never called for that attempt.
    return newInstance(
        (AccountLogic) accountLogicProvider.get(),
        (ClubPrefs) clubPrefsProvider.get(),
        (ScheduleLogic) scheduleLogicProvider.get(),
        (CustomerProperties) customerPropertiesProvider.get(),
        (ScheduleFilterDataSource) scheduleFilterDataSourceProvider.get(),
        (FranchisePrefs) franchisePrefsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the six providers in the same order and returns
   * a factory that has not resolved anything yet.
   */
  public static GroupSchedulePresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider,
      javax.inject.Provider<ScheduleLogic> scheduleLogicProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new GroupSchedulePresenterImpl_Factory(
        accountLogicProvider,
        clubPrefsProvider,
        scheduleLogicProvider,
        customerPropertiesProvider,
        scheduleFilterDataSourceProvider,
        franchisePrefsProvider);
  }

  /**
   * Usable without any provider when all six dependencies are already at hand. get() also funnels
   * through here, so both paths create the presenter the same way.
   */
  public static GroupSchedulePresenterImpl newInstance(
      AccountLogic accountLogic,
      ClubPrefs clubPrefs,
      ScheduleLogic scheduleLogic,
      CustomerProperties customerProperties,
      ScheduleFilterDataSource scheduleFilterDataSource,
      FranchisePrefs franchisePrefs) {
    // Arguments are passed positionally, so reordering the parameters above without reordering the
    // constructor's would feed the wrong dependency to the presenter.
    return new GroupSchedulePresenterImpl(
        accountLogic,
        clubPrefs,
        scheduleLogic,
        customerProperties,
        scheduleFilterDataSource,
        franchisePrefs);
  }
}
