/*
 * Builds ShoppingLogicImpl objects for Dagger from a single NomenclatureDataSource provider. get
 * reads the provider and passes the value to newInstance, which constructs a new ShoppingLogicImpl
 * on each call.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;

import dagger.internal.Provider;

public final class ShoppingLogicImpl_Factory implements Provider {
  private final javax.inject.Provider<NomenclatureDataSource> nomenclatureDataSourceProvider;

  public ShoppingLogicImpl_Factory(
      javax.inject.Provider<NomenclatureDataSource> nomenclatureDataSourceProvider) {
    this.nomenclatureDataSourceProvider = nomenclatureDataSourceProvider;
  }

  @Override
  public ShoppingLogicImpl get() {
    // The data source is fetched on every get, so whether instances share it depends on that
    // provider.
    return newInstance(nomenclatureDataSourceProvider.get());
  }

  public static ShoppingLogicImpl_Factory create(
      javax.inject.Provider<NomenclatureDataSource> nomenclatureDataSourceProvider) {
    return new ShoppingLogicImpl_Factory(nomenclatureDataSourceProvider);
  }

  public static ShoppingLogicImpl newInstance(NomenclatureDataSource nomenclatureDataSource) {
    return new ShoppingLogicImpl(nomenclatureDataSource);
  }
}
