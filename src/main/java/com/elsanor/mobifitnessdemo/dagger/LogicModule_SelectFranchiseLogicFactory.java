/*
 * Supplies SelectFranchiseLogic for injection: get() takes a SelectFranchiseLogicImpl from
 * implProvider and passes it to LogicModule.selectFranchiseLogic, whose result is returned as the
 * interface type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.SelectFranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.SelectFranchiseLogicImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_SelectFranchiseLogicFactory implements Provider<SelectFranchiseLogic> {
  private final LogicModule module;

  /**
   * Provider of the concrete class; it is called only inside get(), never at construction.
   */
  private final javax.inject.Provider<SelectFranchiseLogicImpl> implProvider;

  public LogicModule_SelectFranchiseLogicFactory(
      LogicModule module,
      javax.inject.Provider<SelectFranchiseLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SelectFranchiseLogic get() {
    return selectFranchiseLogic(module, implProvider.get());
  }

  public static LogicModule_SelectFranchiseLogicFactory create(
      LogicModule module,
      javax.inject.Provider<SelectFranchiseLogicImpl> implProvider) {
    return new LogicModule_SelectFranchiseLogicFactory(module, implProvider);
  }

  /**
   * Callers already holding an impl can use this directly. checkNotNullFromProvides rejects a null
   * result with a NullPointerException.
   */
  public static SelectFranchiseLogic selectFranchiseLogic(
      LogicModule instance,
      SelectFranchiseLogicImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.selectFranchiseLogic(impl));
  }
}
