/*
 * Builds a new PushNotificationManagerImpl from a Context, the AppPrefs and a TokenProvider, each
 * drawn from its own provider. On each call, get pulls one value from every provider and hands
 * them to newInstance, so every call yields a new object built from whatever the providers return
 * at that moment. create only captures the three providers. newInstance lets callers that already
 * hold the values skip the providers.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;

import dagger.internal.Provider;

public final class PushNotificationManagerImpl_Factory implements Provider<PushNotificationManagerImpl> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AppPrefs> appPrefsProvider;

  /**
   * The field named tokenProvider holds a provider of TokenProvider, so tokenProvider.get()
   * returns the TokenProvider itself, not a token.
   */
  private final javax.inject.Provider<PushNotificationManager.TokenProvider> tokenProvider;

  public PushNotificationManagerImpl_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPrefs> appPrefsProvider,
      javax.inject.Provider<PushNotificationManager.TokenProvider> tokenProvider) {
    this.contextProvider = contextProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public PushNotificationManagerImpl get() {
    // Argument order must match the PushNotificationManagerImpl constructor: context, then prefs,
    // then token provider.
    return newInstance(contextProvider.get(), appPrefsProvider.get(), tokenProvider.get());
  }

  public static PushNotificationManagerImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPrefs> appPrefsProvider,
      javax.inject.Provider<PushNotificationManager.TokenProvider> tokenProvider) {
    return new PushNotificationManagerImpl_Factory(contextProvider, appPrefsProvider, tokenProvider);
  }

  public static PushNotificationManagerImpl newInstance(Context context, AppPrefs appPrefs,
      PushNotificationManager.TokenProvider tokenProvider) {
    return new PushNotificationManagerImpl(context, appPrefs, tokenProvider);
  }
}
