/*
 * Supplies ServiceModifierLogic for injection by turning a ServiceModifierLogicImpl from
 * implProvider into the interface type through LogicModule.serviceModifierLogic.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ServiceModifierLogicImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_ServiceModifierLogicFactory implements Provider<ServiceModifierLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ServiceModifierLogicImpl> implProvider;

  public LogicModule_ServiceModifierLogicFactory(
      LogicModule module,
      javax.inject.Provider<ServiceModifierLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * No instance is kept here. Every call fetches an impl again and calls the module again, so any
   * sharing depends on implProvider and the module.
   */
  @Override
  public ServiceModifierLogic get() {
    return serviceModifierLogic(module, implProvider.get());
  }

  public static LogicModule_ServiceModifierLogicFactory create(
      LogicModule module,
      javax.inject.Provider<ServiceModifierLogicImpl> implProvider) {
    return new LogicModule_ServiceModifierLogicFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static ServiceModifierLogic serviceModifierLogic(
      LogicModule instance,
      ServiceModifierLogicImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.serviceModifierLogic(impl));
  }
}
