/*
 * Adapts a NomenclatureDataSourceImpl to the NomenclatureDataSource type through
 * AppModule.nomenclatureDataSource. get() obtains an implementation from implProvider and passes
 * it, with the stored module, to the static nomenclatureDataSource. That method calls the module
 * method and requires a non-null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.datasource.NomenclatureDataSourceImpl;
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_NomenclatureDataSourceFactory implements Provider {
  private final AppModule module;

  // Supplies the concrete implementation handed to the module on each get().
  private final javax.inject.Provider<NomenclatureDataSourceImpl> implProvider;

  public AppModule_NomenclatureDataSourceFactory(AppModule module,
      javax.inject.Provider<NomenclatureDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NomenclatureDataSource get() {
    // A fresh module call happens on every invocation, and nothing is memoized here.
    return nomenclatureDataSource(module, implProvider.get());
  }

  public static AppModule_NomenclatureDataSourceFactory create(AppModule module,
      javax.inject.Provider<NomenclatureDataSourceImpl> implProvider) {
    return new AppModule_NomenclatureDataSourceFactory(module, implProvider);
  }

  public static NomenclatureDataSource nomenclatureDataSource(AppModule module,
      NomenclatureDataSourceImpl impl) {
    // Throws NullPointerException if the module returns null, so a null binding is not handed on.
    return Preconditions.checkNotNullFromProvides(module.nomenclatureDataSource(impl));
  }
}
