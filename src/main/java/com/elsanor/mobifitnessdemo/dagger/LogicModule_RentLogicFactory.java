/*
 * Exposes a RentLogicImpl as a RentLogic by passing implProvider's instance to
 * LogicModule.rentLogic. get() resolves the implementation and delegates to the static rentLogic,
 * which rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.RentLogicImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_RentLogicFactory implements Provider<RentLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<RentLogicImpl> implProvider;

  public LogicModule_RentLogicFactory(LogicModule module,
      javax.inject.Provider<RentLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RentLogic get() {
    // The implementation is fetched on every call, so sharing depends on implProvider.
    return rentLogic(module, implProvider.get());
  }

  public static LogicModule_RentLogicFactory create(LogicModule module,
      javax.inject.Provider<RentLogicImpl> implProvider) {
    return new LogicModule_RentLogicFactory(module, implProvider);
  }

  public static RentLogic rentLogic(LogicModule instance, RentLogicImpl impl) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.rentLogic(impl));
  }
}
