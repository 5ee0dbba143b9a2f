/*
 * Builds the Retrofit instance for the public API by passing a base URL, an OkHttpClient, a
 * Scheduler and a Gson to NetModule.providePublicRetrofitRx3. Every get() resolves all four
 * providers and calls the module again without caching. The providers given to create decide the
 * wiring, so the public client factory and the base URL factory are the natural suppliers of the
 * client and URL.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvidePublicRetrofitRx3Factory implements Provider<Retrofit> {
  private final NetModule module;

  private final javax.inject.Provider<String> baseUrlProvider;

  /**
   * Resolving this provider may build a whole OkHttpClient, with its own Context, ServerPrefs,
   * Gson and EtagManager lookups, on each get().
   */
  private final javax.inject.Provider<OkHttpClient> clientProvider;

  private final javax.inject.Provider<Scheduler> schedulerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public NetModule_ProvidePublicRetrofitRx3Factory(NetModule module,
      javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are evaluated in order, so a failure in the base URL provider stops the
    // client, scheduler and Gson from being built.
    return providePublicRetrofitRx3(module, baseUrlProvider.get(), clientProvider.get(), schedulerProvider.get(), gsonProvider.get());
  }

  public static NetModule_ProvidePublicRetrofitRx3Factory create(NetModule module,
      javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new NetModule_ProvidePublicRetrofitRx3Factory(module, baseUrlProvider, clientProvider, schedulerProvider, gsonProvider);
  }

  /**
   * A null Retrofit from the module throws a NullPointerException rather than being returned.
   */
  public static Retrofit providePublicRetrofitRx3(NetModule instance, String baseUrl,
      OkHttpClient client, Scheduler scheduler, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providePublicRetrofitRx3(baseUrl, client, scheduler, gson));
  }
}
