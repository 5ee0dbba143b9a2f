/*
 * Builds the ApiEndpoint for injection from six inputs: ServerPrefs, EtagManager, Gson, two
 * Retrofit instances and an HttpErrorHandlerAdapter. All are fetched at get() time and passed to
 * NetModule.provideApiEndpoint. The two Retrofit providers share one type, so only their position
 * tells them apart. The private one must stay ahead of the public one in the constructor, in
 * create, in get and in the static method, or the endpoint would receive them swapped without any
 * compile error.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.google.gson.Gson;
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint;
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideApiEndpointFactory implements Provider<ApiEndpoint> {
  private final NetModule module;

  private final javax.inject.Provider<ServerPrefs> serverPrefsProvider;

  private final javax.inject.Provider<EtagManager> etagManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  /**
   * Goes to the privateRetrofit parameter; only its position separates it from
   * publicRetrofitProvider below.
   */
  private final javax.inject.Provider<Retrofit> privateRetrofitProvider;

  private final javax.inject.Provider<Retrofit> publicRetrofitProvider;

  /**
   * Forwarded as the errorNotifier argument of NetModule.provideApiEndpoint.
   */
  private final javax.inject.Provider<HttpErrorHandlerAdapter> globalErrorNotifierProvider;

  public NetModule_ProvideApiEndpointFactory(
      NetModule module,
      javax.inject.Provider<ServerPrefs> serverPrefsProvider,
      javax.inject.Provider<EtagManager> etagManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Retrofit> privateRetrofitProvider,
      javax.inject.Provider<Retrofit> publicRetrofitProvider,
      javax.inject.Provider<HttpErrorHandlerAdapter> globalErrorNotifierProvider) {
    this.module = module;
    this.serverPrefsProvider = serverPrefsProvider;
    this.etagManagerProvider = etagManagerProvider;
    this.gsonProvider = gsonProvider;
    this.privateRetrofitProvider = privateRetrofitProvider;
    this.publicRetrofitProvider = publicRetrofitProvider;
    this.globalErrorNotifierProvider = globalErrorNotifierProvider;
  }

  /**
   * Providers are called in declaration order, ServerPrefs first and the error handler last. If
   * one throws, the later providers are not called and no endpoint is built.
   */
  @Override
  public ApiEndpoint get() {
    return provideApiEndpoint(
        module,
        serverPrefsProvider.get(),
        etagManagerProvider.get(),
        gsonProvider.get(),
        privateRetrofitProvider.get(),
        publicRetrofitProvider.get(),
        globalErrorNotifierProvider.get());
  }

  /**
   * Stores the six providers in the same positional order as the constructor; none is called yet.
   */
  public static NetModule_ProvideApiEndpointFactory create(
      NetModule module,
      javax.inject.Provider<ServerPrefs> serverPrefsProvider,
      javax.inject.Provider<EtagManager> etagManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Retrofit> privateRetrofitProvider,
      javax.inject.Provider<Retrofit> publicRetrofitProvider,
      javax.inject.Provider<HttpErrorHandlerAdapter> globalErrorNotifierProvider) {
    return new NetModule_ProvideApiEndpointFactory(
        module,
        serverPrefsProvider,
        etagManagerProvider,
        gsonProvider,
        privateRetrofitProvider,
        publicRetrofitProvider,
        globalErrorNotifierProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from NetModule.provideApiEndpoint into a
   * NullPointerException.
   */
  public static ApiEndpoint provideApiEndpoint(
      NetModule instance,
      ServerPrefs serverPrefs,
      EtagManager etagManager,
      Gson gson,
      Retrofit privateRetrofit,
      Retrofit publicRetrofit,
      HttpErrorHandlerAdapter errorNotifier) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiEndpoint(
        serverPrefs, etagManager, gson, privateRetrofit, publicRetrofit, errorNotifier));
  }
}
