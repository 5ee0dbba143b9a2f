/*
 * Exposes a FranchiseLogicImpl as a FranchiseLogic by passing the instance from implProvider to
 * LogicModule.franchiseLogic. get() resolves the implementation and then delegates to the static
 * franchiseLogic, which can also be called directly with a module and an instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_FranchiseLogicFactory implements Provider<FranchiseLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<FranchiseLogicImpl> implProvider;

  public LogicModule_FranchiseLogicFactory(LogicModule module,
      javax.inject.Provider<FranchiseLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FranchiseLogic get() {
    // implProvider is asked again on each call, and this class keeps no result.
    return franchiseLogic(module, implProvider.get());
  }

  public static LogicModule_FranchiseLogicFactory create(LogicModule module,
      javax.inject.Provider<FranchiseLogicImpl> implProvider) {
    return new LogicModule_FranchiseLogicFactory(module, implProvider);
  }

  public static FranchiseLogic franchiseLogic(LogicModule logicModule, FranchiseLogicImpl impl) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(logicModule.franchiseLogic(impl));
  }
}
