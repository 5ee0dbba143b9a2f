/*
 * Supplies BarrierGateDataSource by calling AppModule's barrierGateDataSource method with a
 * ServerApi taken from its provider. The module object and the provider are stored at
 * construction. get resolves the ServerApi and delegates to the static method, which also checks
 * the result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.BarrierGateDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_BarrierGateDataSourceFactory implements Provider<BarrierGateDataSource> {
  private final AppModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  public AppModule_BarrierGateDataSourceFactory(AppModule module,
      javax.inject.Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public BarrierGateDataSource get() {
    return barrierGateDataSource(module, serverApiProvider.get());
  }

  public static AppModule_BarrierGateDataSourceFactory create(AppModule module,
      javax.inject.Provider<ServerApi> serverApiProvider) {
    return new AppModule_BarrierGateDataSourceFactory(module, serverApiProvider);
  }

  public static BarrierGateDataSource barrierGateDataSource(AppModule instance, ServerApi serverApi) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.barrierGateDataSource(serverApi));
  }
}
