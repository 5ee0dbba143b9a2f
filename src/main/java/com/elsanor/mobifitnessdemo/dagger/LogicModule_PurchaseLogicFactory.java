/*
 * Builds PurchaseLogic objects for injection by resolving a ServerApi, FranchisePrefs and
 * ApiEndpoint from stored providers and passing them to LogicModule.purchaseLogic. Unlike the
 * other LogicModule factories here, one input is an ApiEndpoint, the same type that
 * NetModule_ProvideApiEndpointFactory in this package supplies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_PurchaseLogicFactory implements Provider<PurchaseLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<ApiEndpoint> apiEndpointProvider;

  public LogicModule_PurchaseLogicFactory(
      LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ApiEndpoint> apiEndpointProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.apiEndpointProvider = apiEndpointProvider;
  }

  /**
   * Each call resolves ServerApi, then FranchisePrefs, then ApiEndpoint. A failure in an earlier
   * provider means the later ones are never asked.
   */
  @Override
  public PurchaseLogic get() {
    return purchaseLogic(
        module, serverApiProvider.get(), franchisePrefsProvider.get(), apiEndpointProvider.get());
  }

  /**
   * Stores the providers only; none is called until get().
   */
  public static LogicModule_PurchaseLogicFactory create(
      LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ApiEndpoint> apiEndpointProvider) {
    return new LogicModule_PurchaseLogicFactory(
        module, serverApiProvider, franchisePrefsProvider, apiEndpointProvider);
  }

  /**
   * Direct entry point that takes ready-made dependencies. A null from the module method is turned
   * into a NullPointerException.
   */
  public static PurchaseLogic purchaseLogic(
      LogicModule instance,
      ServerApi serverApi,
      FranchisePrefs franchisePrefs,
      ApiEndpoint apiEndpoint) {
    return Preconditions.checkNotNullFromProvides(instance.purchaseLogic(serverApi, franchisePrefs, apiEndpoint));
  }
}
