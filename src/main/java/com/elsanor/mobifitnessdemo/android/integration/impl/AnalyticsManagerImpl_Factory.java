/*
 * Dagger factory that builds a new AnalyticsManagerImpl from a Context and a list of
 * AnalyticsService instances. create wraps the two providers. get reads each provider once per
 * call and passes the values to newInstance, which calls the constructor directly. This factory
 * caches nothing, so every get returns a fresh object.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager;

import dagger.internal.Provider;

import java.util.List;

public final class AnalyticsManagerImpl_Factory implements Provider<AnalyticsManagerImpl> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * The wildcard list type accepts a list of any AnalyticsService subtype, and that list goes to
   * the constructor as it is.
   */
  private final javax.inject.Provider<List<? extends AnalyticsManager.AnalyticsService>> analyticsListProvider;

  public AnalyticsManagerImpl_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<List<? extends AnalyticsManager.AnalyticsService>> analyticsListProvider) {
    this.contextProvider = contextProvider;
    this.analyticsListProvider = analyticsListProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    // Providers are read in constructor-argument order, the context first and then the list.
    return newInstance(contextProvider.get(), analyticsListProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<List<? extends AnalyticsManager.AnalyticsService>> analyticsListProvider) {
    return new AnalyticsManagerImpl_Factory(contextProvider, analyticsListProvider);
  }

  public static AnalyticsManagerImpl newInstance(Context context,
      List<? extends AnalyticsManager.AnalyticsService> analyticsList) {
    return new AnalyticsManagerImpl(context, analyticsList);
  }
}
