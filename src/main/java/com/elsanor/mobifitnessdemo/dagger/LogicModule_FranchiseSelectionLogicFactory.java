/*
 * Binds FranchiseSelectionLogic to FranchiseSelectionLogicImpl. get fetches an implementation from
 * implProvider, passes it to LogicModule.franchiseSelectionLogic and returns the result, which
 * must not be null. No result is stored, so each get repeats both the lookup and the module call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseSelectionLogicImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_FranchiseSelectionLogicFactory implements Provider<FranchiseSelectionLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<FranchiseSelectionLogicImpl> implProvider;

  public LogicModule_FranchiseSelectionLogicFactory(LogicModule module,
      javax.inject.Provider<FranchiseSelectionLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FranchiseSelectionLogic get() {
    return franchiseSelectionLogic(module, implProvider.get());
  }

  public static LogicModule_FranchiseSelectionLogicFactory create(LogicModule module,
      javax.inject.Provider<FranchiseSelectionLogicImpl> implProvider) {
    return new LogicModule_FranchiseSelectionLogicFactory(module, implProvider);
  }

  public static FranchiseSelectionLogic franchiseSelectionLogic(LogicModule instance,
      FranchiseSelectionLogicImpl impl) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.franchiseSelectionLogic(impl));
  }
}
