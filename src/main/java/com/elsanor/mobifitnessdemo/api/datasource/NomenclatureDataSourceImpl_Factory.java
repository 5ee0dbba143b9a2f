/*
 * Assembles NomenclatureDataSourceImpl from three dependencies, a ServerApi, an ApiEndpoint and
 * ShopPrefs, each reached through its own provider. The constructor and create only store the
 * providers. The three are resolved when get runs, then passed to newInstance, which calls the
 * constructor.
 */
package com.elsanor.mobifitnessdemo.api.datasource;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs;

import dagger.internal.Provider;

public final class NomenclatureDataSourceImpl_Factory implements Provider<NomenclatureDataSourceImpl> {
  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<ApiEndpoint> apiEndpointProvider;

  private final javax.inject.Provider<ShopPrefs> shopPrefsProvider;

  public NomenclatureDataSourceImpl_Factory(javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ApiEndpoint> apiEndpointProvider,
      javax.inject.Provider<ShopPrefs> shopPrefsProvider) {
    this.serverApiProvider = serverApiProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.shopPrefsProvider = shopPrefsProvider;
  }

  @Override
  public NomenclatureDataSourceImpl get() {
    // The three providers are queried in argument order: server API, endpoint, then shop prefs.
    // Each call yields a new data source.
    return newInstance(serverApiProvider.get(), apiEndpointProvider.get(), shopPrefsProvider.get());
  }

  public static NomenclatureDataSourceImpl_Factory create(
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ApiEndpoint> apiEndpointProvider,
      javax.inject.Provider<ShopPrefs> shopPrefsProvider) {
    return new NomenclatureDataSourceImpl_Factory(serverApiProvider, apiEndpointProvider, shopPrefsProvider);
  }

  /**
   * Argument order must match the NomenclatureDataSourceImpl constructor, since all three values
   * are passed straight through.
   */
  public static NomenclatureDataSourceImpl newInstance(ServerApi serverApi, ApiEndpoint apiEndpoint,
      ShopPrefs shopPrefs) {
    return new NomenclatureDataSourceImpl(serverApi, apiEndpoint, shopPrefs);
  }
}
