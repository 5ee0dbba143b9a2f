/*
 * Wraps AppModule.accountDocumentDataSource as a Provider of AccountDocumentDataSource. It stores
 * the module instance plus providers for ServerApi and FileDataSource. get() resolves both
 * dependencies and forwards them, with the module, to the static accountDocumentDataSource, which
 * calls the module method and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.FileDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_AccountDocumentDataSourceFactory implements Provider {
  // The module object whose method builds the data source. It is passed explicitly because the
  // method is an instance method.
  private final AppModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<FileDataSource> fileDataSourceProvider;

  public AppModule_AccountDocumentDataSourceFactory(AppModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<FileDataSource> fileDataSourceProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public AccountDocumentDataSource get() {
    // The module method runs again on every call, and this class keeps no cached result.
    return accountDocumentDataSource(module, serverApiProvider.get(), fileDataSourceProvider.get());
  }

  public static AppModule_AccountDocumentDataSourceFactory create(AppModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<FileDataSource> fileDataSourceProvider) {
    return new AppModule_AccountDocumentDataSourceFactory(module, serverApiProvider, fileDataSourceProvider);
  }

  public static AccountDocumentDataSource accountDocumentDataSource(AppModule module,
      ServerApi serverApi, FileDataSource fileDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(module.accountDocumentDataSource(serverApi, fileDataSource));
  }
}
