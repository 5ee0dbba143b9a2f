/*
 * Supplies an AppUsageLogic from LogicModule.appUsageLogic, which takes no arguments. get() simply
 * calls the static appUsageLogic with the stored module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_AppUsageLogicFactory implements Provider<AppUsageLogic> {
  private final LogicModule module;

  public LogicModule_AppUsageLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public AppUsageLogic get() {
    return appUsageLogic(module);
  }

  public static LogicModule_AppUsageLogicFactory create(LogicModule module) {
    return new LogicModule_AppUsageLogicFactory(module);
  }

  public static AppUsageLogic appUsageLogic(LogicModule instance) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.appUsageLogic());
  }
}
