/*
 * Exposes AppModule's franchiseCommentDataSource method as a Dagger Provider. create or the
 * constructor keeps the module and a ServerApi provider, and get resolves the ServerApi before
 * delegating to the static method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_FranchiseCommentDataSourceFactory implements Provider<FranchiseCommentDataSource> {
  private final AppModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  public AppModule_FranchiseCommentDataSourceFactory(AppModule module,
      javax.inject.Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public FranchiseCommentDataSource get() {
    // A ServerApi is requested from its provider on every call; whether that instance is shared is
    // up to the provider.
    return franchiseCommentDataSource(module, serverApiProvider.get());
  }

  public static AppModule_FranchiseCommentDataSourceFactory create(AppModule module,
      javax.inject.Provider<ServerApi> serverApiProvider) {
    return new AppModule_FranchiseCommentDataSourceFactory(module, serverApiProvider);
  }

  public static FranchiseCommentDataSource franchiseCommentDataSource(AppModule instance,
      ServerApi serverApi) {
    // Dagger's Preconditions check turns a null result from the module into an exception.
    return Preconditions.checkNotNullFromProvides(instance.franchiseCommentDataSource(serverApi));
  }
}
