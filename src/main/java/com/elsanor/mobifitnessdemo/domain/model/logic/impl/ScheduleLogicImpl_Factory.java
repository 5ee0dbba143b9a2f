/*
 * Supplies ScheduleLogicImpl instances to Dagger from seven javax.inject providers covering the
 * server API, API endpoint, notification logic, club logic, schedule preferences, a database
 * helper and an ETag manager. The constructor or the static create method stores the providers.
 * get then reads each one once and forwards the values to newInstance, which constructs a new
 * ScheduleLogicImpl. The factory keeps no instance of its own, so sharing depends on the scope of
 * the component that uses it.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs;

import dagger.internal.Provider;

public final class ScheduleLogicImpl_Factory implements Provider {
  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<ApiEndpoint> apiEndpointProvider;

  /**
   * Holding a provider instead of a NotificationLogic means the notification dependency is
   * obtained only when get runs, not when this factory is created.
   */
  private final javax.inject.Provider<NotificationLogic> notificationLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<SchedulePrefs> schedulePrefsProvider;

  /**
   * DatabaseHelper and EtagManager come last in every parameter list here, matching the order of
   * the ScheduleLogicImpl constructor call.
   */
  private final javax.inject.Provider<DatabaseHelper> dbProvider;

  private final javax.inject.Provider<EtagManager> etagManagerProvider;

  public ScheduleLogicImpl_Factory(javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ApiEndpoint> apiEndpointProvider,
      javax.inject.Provider<NotificationLogic> notificationLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<SchedulePrefs> schedulePrefsProvider, javax.inject.Provider<DatabaseHelper> dbProvider,
      javax.inject.Provider<EtagManager> etagManagerProvider) {
    this.serverApiProvider = serverApiProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.notificationLogicProvider = notificationLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.schedulePrefsProvider = schedulePrefsProvider;
    this.dbProvider = dbProvider;
    this.etagManagerProvider = etagManagerProvider;
  }

  @Override
  public ScheduleLogicImpl get() {
    // Providers are evaluated left to right, from serverApi to etagManager. A throwing provider
    // leaves the later providers uncalled and returns nothing.
    return newInstance(serverApiProvider.get(), apiEndpointProvider.get(), notificationLogicProvider.get(), clubLogicProvider.get(), schedulePrefsProvider.get(), dbProvider.get(), etagManagerProvider.get());
  }

  public static ScheduleLogicImpl_Factory create(
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ApiEndpoint> apiEndpointProvider,
      javax.inject.Provider<NotificationLogic> notificationLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<SchedulePrefs> schedulePrefsProvider, javax.inject.Provider<DatabaseHelper> dbProvider,
      javax.inject.Provider<EtagManager> etagManagerProvider) {
    return new ScheduleLogicImpl_Factory(serverApiProvider, apiEndpointProvider, notificationLogicProvider, clubLogicProvider, schedulePrefsProvider, dbProvider, etagManagerProvider);
  }

  /**
   * Builds a ScheduleLogicImpl from ready values without going through providers. Nothing is
   * cached or validated.
   */
  public static ScheduleLogicImpl newInstance(ServerApi serverApi, ApiEndpoint apiEndpoint,
      NotificationLogic notificationLogic, ClubLogic clubLogic, SchedulePrefs schedulePrefs,
      DatabaseHelper db, EtagManager etagManager) {
    return new ScheduleLogicImpl(serverApi, apiEndpoint, notificationLogic, clubLogic, schedulePrefs, db, etagManager);
  }
}
