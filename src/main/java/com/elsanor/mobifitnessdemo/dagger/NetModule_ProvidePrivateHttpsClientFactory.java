/*
 * Builds the OkHttpClient for the private side of the API through
 * NetModule.providePrivateHttpsClient. Each get() fetches a Context, the ServerPrefs, a Gson and
 * an EtagManager from their providers, then passes all four to the module method. Nothing is
 * stored between calls, so unless the upstream providers or the module reuse instances, every
 * get() yields a newly configured client. The EtagManager dependency is itself supplied through
 * NetModule.provideEtagManager.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidePrivateHttpsClientFactory implements Provider<OkHttpClient> {
  private final NetModule module;

  /**
   * The four dependency providers are held, not their values, so each value is resolved lazily at
   * get() time, and a change in what a provider returns shows up in the next client built.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ServerPrefs> serverPrefsProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<EtagManager> etagManagerProvider;

  public NetModule_ProvidePrivateHttpsClientFactory(NetModule module,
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
    // Java evaluates the arguments left to right, so the providers are called in the order
    // Context, ServerPrefs, Gson, EtagManager, and an exception in one stops the later ones from
    // being called.
    return providePrivateHttpsClient(module, contextProvider.get(), serverPrefsProvider.get(), gsonProvider.get(), etagManagerProvider.get());
  }

  public static NetModule_ProvidePrivateHttpsClientFactory create(NetModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ServerPrefs> serverPrefsProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<EtagManager> etagManagerProvider) {
    return new NetModule_ProvidePrivateHttpsClientFactory(module, contextProvider, serverPrefsProvider, gsonProvider, etagManagerProvider);
  }

  /**
   * Lets callers that already hold all four values build the client directly; a null result from
   * the module throws a NullPointerException.
   */
  public static OkHttpClient providePrivateHttpsClient(NetModule instance, Context context,
      ServerPrefs serverPrefs, Gson gson, EtagManager etagManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivateHttpsClient(context, serverPrefs, gson, etagManager));
  }
}
