/*
 * Binds the AccountLogic interface to AccountLogicImpl. get asks implProvider for an
 * implementation, hands it to LogicModule.accountLogic and returns what that method gives back.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.AccountLogicImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_AccountLogicFactory implements Provider<AccountLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<AccountLogicImpl> implProvider;

  public LogicModule_AccountLogicFactory(LogicModule module,
      javax.inject.Provider<AccountLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AccountLogic get() {
    // implProvider is called once per get, and any sharing of the impl comes from how that
    // provider is scoped.
    return accountLogic(module, implProvider.get());
  }

  public static LogicModule_AccountLogicFactory create(LogicModule module,
      javax.inject.Provider<AccountLogicImpl> implProvider) {
    return new LogicModule_AccountLogicFactory(module, implProvider);
  }

  public static AccountLogic accountLogic(LogicModule instance, AccountLogicImpl impl) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.accountLogic(impl));
  }
}
