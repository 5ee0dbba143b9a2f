/*
 * Supplies a new YandexMapManager on each get call, built only from the Context its single
 * provider returns. create and the constructor just store that provider, and newInstance is the
 * direct constructor call.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl;

import android.content.Context;

import dagger.internal.Provider;

public final class YandexMapManager_Factory implements Provider<YandexMapManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public YandexMapManager_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YandexMapManager get() {
    return newInstance(contextProvider.get());
  }

  public static YandexMapManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new YandexMapManager_Factory(contextProvider);
  }

  public static YandexMapManager newInstance(Context context) {
    return new YandexMapManager(context);
  }
}
