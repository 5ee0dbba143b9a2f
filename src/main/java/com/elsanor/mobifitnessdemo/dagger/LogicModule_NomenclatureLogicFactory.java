/*
 * Provides a ShoppingLogic built by LogicModule.nomenclatureLogic from the NomenclatureDataSource
 * that nomenclatureDataSourceProvider returns. get() resolves the data source and delegates to the
 * static nomenclatureLogic. The type handed out is ShoppingLogic, the module method's return type,
 * whatever the class and method names say.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_NomenclatureLogicFactory implements Provider<ShoppingLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<NomenclatureDataSource> nomenclatureDataSourceProvider;

  public LogicModule_NomenclatureLogicFactory(LogicModule module,
      javax.inject.Provider<NomenclatureDataSource> nomenclatureDataSourceProvider) {
    this.module = module;
    this.nomenclatureDataSourceProvider = nomenclatureDataSourceProvider;
  }

  @Override
  public ShoppingLogic get() {
    // The data source is fetched on each call, before the module runs.
    return nomenclatureLogic(module, nomenclatureDataSourceProvider.get());
  }

  public static LogicModule_NomenclatureLogicFactory create(LogicModule module,
      javax.inject.Provider<NomenclatureDataSource> nomenclatureDataSourceProvider) {
    return new LogicModule_NomenclatureLogicFactory(module, nomenclatureDataSourceProvider);
  }

  public static ShoppingLogic nomenclatureLogic(LogicModule instance,
      NomenclatureDataSource nomenclatureDataSource) {
    // A null ShoppingLogic from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.nomenclatureLogic(nomenclatureDataSource));
  }
}
