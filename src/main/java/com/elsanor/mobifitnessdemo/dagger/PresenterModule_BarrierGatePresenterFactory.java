/*
 * Creates the BarrierGatePresenter by resolving an AccountLogic and a BarrierGateDataSource and
 * passing them to PresenterModule.barrierGatePresenter. Each get() resolves both providers again
 * and asks the module for a new presenter, storing nothing between calls. Whether the data source
 * is shared across presenters is decided by the provider passed to create.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.BarrierGateDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.BarrierGatePresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_BarrierGatePresenterFactory implements Provider<BarrierGatePresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<BarrierGateDataSource> barrierGateDataSourceProvider;

  public PresenterModule_BarrierGatePresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<BarrierGateDataSource> barrierGateDataSourceProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.barrierGateDataSourceProvider = barrierGateDataSourceProvider;
  }

  @Override
  public BarrierGatePresenter get() {
    // The account logic provider runs before the data source provider because arguments are
    // evaluated left to right, so an exception from the first means no data source is created.
    return barrierGatePresenter(module, accountLogicProvider.get(), barrierGateDataSourceProvider.get());
  }

  public static PresenterModule_BarrierGatePresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<BarrierGateDataSource> barrierGateDataSourceProvider) {
    return new PresenterModule_BarrierGatePresenterFactory(module, accountLogicProvider, barrierGateDataSourceProvider);
  }

  /**
   * The data source is passed to the module unchanged, after the account logic; if the module
   * returns null, a NullPointerException is thrown instead of a null presenter.
   */
  public static BarrierGatePresenter barrierGatePresenter(PresenterModule instance,
      AccountLogic accountLogic, BarrierGateDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.barrierGatePresenter(accountLogic, dataSource));
  }
}
