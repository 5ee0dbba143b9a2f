/*
 * Binds CountryLogic to CountryLogicImpl. get pulls an implementation from implProvider, routes it
 * through LogicModule.countryLogic and returns the result once it has been checked for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_CountryLogicFactory implements Provider<CountryLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<CountryLogicImpl> implProvider;

  public LogicModule_CountryLogicFactory(LogicModule module,
      javax.inject.Provider<CountryLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CountryLogic get() {
    // The factory holds only providers, so the impl is requested anew on each call and any reuse
    // depends on implProvider.
    return countryLogic(module, implProvider.get());
  }

  public static LogicModule_CountryLogicFactory create(LogicModule module,
      javax.inject.Provider<CountryLogicImpl> implProvider) {
    return new LogicModule_CountryLogicFactory(module, implProvider);
  }

  public static CountryLogic countryLogic(LogicModule instance, CountryLogicImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.countryLogic(impl));
  }
}
