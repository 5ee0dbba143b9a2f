/*
 * Binds ClubLogic to ClubLogicImpl. get fetches an implementation from implProvider on each call
 * and passes it through LogicModule.clubLogic, whose return value is null-checked.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubLogicImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_ClubLogicFactory implements Provider<ClubLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ClubLogicImpl> implProvider;

  public LogicModule_ClubLogicFactory(LogicModule module,
      javax.inject.Provider<ClubLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ClubLogic get() {
    // No instance is kept here, so each call yields whatever the module method returns for a
    // freshly fetched impl.
    return clubLogic(module, implProvider.get());
  }

  public static LogicModule_ClubLogicFactory create(LogicModule module,
      javax.inject.Provider<ClubLogicImpl> implProvider) {
    return new LogicModule_ClubLogicFactory(module, implProvider);
  }

  public static ClubLogic clubLogic(LogicModule instance, ClubLogicImpl impl) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.clubLogic(impl));
  }
}
