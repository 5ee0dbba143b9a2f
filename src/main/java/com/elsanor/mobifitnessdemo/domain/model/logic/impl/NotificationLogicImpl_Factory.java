/*
 * Builds NotificationLogicImpl objects for Dagger from nine javax.inject providers, covering the
 * Android context, server API, club, app and franchise preferences, spelling resources, account
 * logic, crash reporting and the API endpoint. Either the constructor or the static create method
 * stores the providers. Each call to get reads one value from every provider and hands them to
 * newInstance, which calls the NotificationLogicImpl constructor. The factory keeps no instance
 * between calls, so whether callers share a result depends on how the surrounding component scopes
 * or wraps it.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.internal.Provider;

/**
 * Implements Dagger's Provider so the graph can request a NotificationLogicImpl through get. All
 * fields are final and set once, so the set of providers cannot change after construction.
 */
public final class NotificationLogicImpl_Factory implements Provider {
  /**
   * Each field holds a provider rather than a value, so the dependency is resolved only when get
   * runs. The provider behind it decides whether repeated calls see the same object.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<ClubPrefs> clubPrefsProvider;

  private final javax.inject.Provider<AppPrefs> appPrefsProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<SpellingResHelper> spellingResHelperProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CrashReportingService> crashReportingServiceProvider;

  private final javax.inject.Provider<ApiEndpoint> apiEndpointProvider;

  public NotificationLogicImpl_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider, javax.inject.Provider<AppPrefs> appPrefsProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<SpellingResHelper> spellingResHelperProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CrashReportingService> crashReportingServiceProvider,
      javax.inject.Provider<ApiEndpoint> apiEndpointProvider) {
    // No null check is made here, so a null provider is only noticed later, when get dereferences
    // it and throws NullPointerException.
    this.contextProvider = contextProvider;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
    this.apiEndpointProvider = apiEndpointProvider;
  }

  @Override
  public NotificationLogicImpl get() {
    // Java evaluates arguments left to right, so providers are queried from context through
    // apiEndpoint. If one throws, the later ones are never called and no NotificationLogicImpl is
    // built.
    return newInstance(contextProvider.get(), serverApiProvider.get(), clubPrefsProvider.get(), appPrefsProvider.get(), franchisePrefsProvider.get(), spellingResHelperProvider.get(), accountLogicProvider.get(), crashReportingServiceProvider.get(), apiEndpointProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same parameter order; it returns a new factory
   * on every call.
   */
  public static NotificationLogicImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider, javax.inject.Provider<AppPrefs> appPrefsProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<SpellingResHelper> spellingResHelperProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CrashReportingService> crashReportingServiceProvider,
      javax.inject.Provider<ApiEndpoint> apiEndpointProvider) {
    return new NotificationLogicImpl_Factory(contextProvider, serverApiProvider, clubPrefsProvider, appPrefsProvider, franchisePrefsProvider, spellingResHelperProvider, accountLogicProvider, crashReportingServiceProvider, apiEndpointProvider);
  }

  /**
   * Builds directly from ready values and bypasses the providers. It performs no checks or
   * caching, so every call yields a new object.
   */
  public static NotificationLogicImpl newInstance(Context context, ServerApi serverApi,
      ClubPrefs clubPrefs, AppPrefs appPrefs, FranchisePrefs franchisePrefs,
      SpellingResHelper spellingResHelper, AccountLogic accountLogic,
      CrashReportingService crashReportingService, ApiEndpoint apiEndpoint) {
    return new NotificationLogicImpl(context, serverApi, clubPrefs, appPrefs, franchisePrefs, spellingResHelper, accountLogic, crashReportingService, apiEndpoint);
  }
}
