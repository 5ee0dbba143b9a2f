/*
 * Binds LoginLogic to LoginLogicImpl. get obtains an implementation from implProvider and returns
 * what LogicModule.loginLogic makes of it after a null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.LoginLogicImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_LoginLogicFactory implements Provider<LoginLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<LoginLogicImpl> implProvider;

  public LogicModule_LoginLogicFactory(LogicModule module,
      javax.inject.Provider<LoginLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LoginLogic get() {
    // implProvider is asked on every call, and this class adds no caching or scoping of its own.
    return loginLogic(module, implProvider.get());
  }

  public static LogicModule_LoginLogicFactory create(LogicModule module,
      javax.inject.Provider<LoginLogicImpl> implProvider) {
    return new LogicModule_LoginLogicFactory(module, implProvider);
  }

  public static LoginLogic loginLogic(LogicModule instance, LoginLogicImpl impl) {
    // A null module result fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.loginLogic(impl));
  }
}
