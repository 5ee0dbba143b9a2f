/*
 * Builds the OkHttpClient for the public side of the API through
 * NetModule.providePublicHttpsClient, taking the same four inputs as the private client: Context,
 * ServerPrefs, Gson and EtagManager. Each get() resolves every provider afresh and calls the
 * module again, keeping no state between calls. The public and private clients differ only in
 * which module method configures them.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidePublicHttpsClientFactory implements Provider<OkHttpClient> {
  private final NetModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Held as a provider so the ServerPrefs are read at build time, not when the factory is created;
   * a client built after the preferences change sees the new provider result.
   */
  private final javax.inject.Provider<ServerPrefs> serverPrefsProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<EtagManager> etagManagerProvider;

  public NetModule_ProvidePublicHttpsClientFactory(NetModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ServerPrefs> serverPrefsProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<EtagManager> etagManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.etagManagerProvider = etagManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers run in argument order, Context, ServerPrefs, Gson, EtagManager, and if one
    // throws, the later ones are never called and no client is produced.
    return providePublicHttpsClient(module, contextProvider.get(), serverPrefsProvider.get(), gsonProvider.get(), etagManagerProvider.get());
  }

  public static NetModule_ProvidePublicHttpsClientFactory create(NetModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ServerPrefs> serverPrefsProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<EtagManager> etagManagerProvider) {
    return new NetModule_ProvidePublicHttpsClientFactory(module, contextProvider, serverPrefsProvider, gsonProvider, etagManagerProvider);
  }

  /**
   * Static entry point for callers holding the four values already; a null client from the module
   * throws a NullPointerException.
   */
  public static OkHttpClient providePublicHttpsClient(NetModule instance, Context context,
      ServerPrefs serverPrefs, Gson gson, EtagManager etagManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePublicHttpsClient(context, serverPrefs, gson, etagManager));
  }
}
