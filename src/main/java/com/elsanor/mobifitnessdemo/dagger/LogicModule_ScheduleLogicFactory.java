/*
 * Supplies ScheduleLogic for injection by taking a ScheduleLogicImpl from its provider and letting
 * LogicModule.scheduleLogic decide what to return for it. This lets the interface type be injected
 * while implProvider supplies the concrete class.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ScheduleLogicImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_ScheduleLogicFactory implements Provider<ScheduleLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ScheduleLogicImpl> implProvider;

  public LogicModule_ScheduleLogicFactory(
      LogicModule module,
      javax.inject.Provider<ScheduleLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Each call asks implProvider for an impl before calling the module.
   */
  @Override
  public ScheduleLogic get() {
    return scheduleLogic(module, implProvider.get());
  }

  public static LogicModule_ScheduleLogicFactory create(
      LogicModule module,
      javax.inject.Provider<ScheduleLogicImpl> implProvider) {
    return new LogicModule_ScheduleLogicFactory(module, implProvider);
  }

  /**
   * A null module result becomes a NullPointerException.
   */
  public static ScheduleLogic scheduleLogic(LogicModule instance, ScheduleLogicImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.scheduleLogic(impl));
  }
}
