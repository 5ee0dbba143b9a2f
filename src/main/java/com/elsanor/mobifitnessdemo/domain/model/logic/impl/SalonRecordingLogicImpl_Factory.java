/*
 * Creates SalonRecordingLogicImpl objects from four javax.inject providers. Each get fetches club
 * logic, the server API and two SalonStaffDataSource values, then passes them through newInstance
 * to the constructor, returning a new object every call.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;

import dagger.internal.Provider;

public final class SalonRecordingLogicImpl_Factory implements Provider {
  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  /**
   * Has the same type as the next field, so only position tells the two apart. The record-staff
   * source must stay third in the constructor, create, get and newInstance, because swapping it
   * with the salon-staff source would still compile.
   */
  private final javax.inject.Provider<SalonStaffDataSource> recordStaffsDataSourceProvider;

  private final javax.inject.Provider<SalonStaffDataSource> salonStaffsDataSourceProvider;

  public SalonRecordingLogicImpl_Factory(javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<SalonStaffDataSource> recordStaffsDataSourceProvider,
      javax.inject.Provider<SalonStaffDataSource> salonStaffsDataSourceProvider) {
    this.clubLogicProvider = clubLogicProvider;
    this.serverApiProvider = serverApiProvider;
    this.recordStaffsDataSourceProvider = recordStaffsDataSourceProvider;
    this.salonStaffsDataSourceProvider = salonStaffsDataSourceProvider;
  }

  @Override
  public SalonRecordingLogicImpl get() {
    // Providers are queried left to right, and each call builds a fresh SalonRecordingLogicImpl.
    // An exception from any provider stops construction.
    return newInstance(clubLogicProvider.get(), serverApiProvider.get(), recordStaffsDataSourceProvider.get(), salonStaffsDataSourceProvider.get());
  }

  public static SalonRecordingLogicImpl_Factory create(
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<SalonStaffDataSource> recordStaffsDataSourceProvider,
      javax.inject.Provider<SalonStaffDataSource> salonStaffsDataSourceProvider) {
    return new SalonRecordingLogicImpl_Factory(clubLogicProvider, serverApiProvider, recordStaffsDataSourceProvider, salonStaffsDataSourceProvider);
  }

  public static SalonRecordingLogicImpl newInstance(ClubLogic clubLogic, ServerApi serverApi,
      SalonStaffDataSource recordStaffsDataSource,
      SalonStaffDataSource salonStaffsDataSource) {
    // Passes the two data sources in the same order as received, so the constructor's third and
    // fourth parameters decide which role each plays.
    return new SalonRecordingLogicImpl(clubLogic, serverApi, recordStaffsDataSource, salonStaffsDataSource);
  }
}
