/*
 * Builds the ServerApi by calling AppModule.provideServerApi with five dependencies: ServerPrefs,
 * CustomerProperties, EtagManager, HttpErrorHandlerAdapter and an Android Context. Each is held as
 * a javax.inject.Provider alongside the module instance. get() resolves all five and hands them to
 * the static provideServerApi, which calls the module method and requires a non-null result.
 * Callers that already hold every dependency can call that static method directly.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideServerApiFactory implements Provider {
  // The module instance whose provideServerApi method does the actual construction.
  private final AppModule module;

  private final javax.inject.Provider<ServerPrefs> serverPrefsProvider;

  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  private final javax.inject.Provider<EtagManager> etagManagerProvider;

  private final javax.inject.Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider;

  // Supplies the Android Context passed as the last argument to the module method.
  private final javax.inject.Provider<Context> contextProvider;

  // The parameters must stay in this order: create() forwards them positionally, and get() relies
  // on each field holding the provider for its named type.
  public AppModule_ProvideServerApiFactory(AppModule module,
      javax.inject.Provider<ServerPrefs> serverPrefsProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<EtagManager> etagManagerProvider,
      javax.inject.Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.serverPrefsProvider = serverPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.etagManagerProvider = etagManagerProvider;
    this.httpErrorHandlerAdapterProvider = httpErrorHandlerAdapterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerApi get() {
    // Java evaluates the arguments left to right, so the providers are queried in order:
    // ServerPrefs, CustomerProperties, EtagManager, HttpErrorHandlerAdapter, then Context. The
    // module method runs again on every get(), and this class keeps no ServerApi.
    return provideServerApi(module, serverPrefsProvider.get(), customerPropertiesProvider.get(), etagManagerProvider.get(), httpErrorHandlerAdapterProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideServerApiFactory create(AppModule module,
      javax.inject.Provider<ServerPrefs> serverPrefsProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<EtagManager> etagManagerProvider,
      javax.inject.Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider,
      javax.inject.Provider<Context> contextProvider) {
    // The arguments are forwarded in the constructor's parameter order.
    return new AppModule_ProvideServerApiFactory(module, serverPrefsProvider, customerPropertiesProvider, etagManagerProvider, httpErrorHandlerAdapterProvider, contextProvider);
  }

  public static ServerApi provideServerApi(AppModule module, ServerPrefs serverPrefs,
      CustomerProperties customerProperties, EtagManager etagManager,
      HttpErrorHandlerAdapter httpErrorHandlerAdapter, Context context) {
    // Throws NullPointerException if the module returns null, so a missing ServerApi fails here
    // rather than at its first network call.
    return Preconditions.checkNotNullFromProvides(module.provideServerApi(serverPrefs, customerProperties, etagManager, httpErrorHandlerAdapter, context));
  }
}
