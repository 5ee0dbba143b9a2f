/*
 * Builds a DebtLogic from the ServerApi that serverApiProvider returns, through
 * LogicModule.debtLogic. get() resolves the ServerApi and then delegates to the static debtLogic,
 * which rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_DebtLogicFactory implements Provider<DebtLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  public LogicModule_DebtLogicFactory(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public DebtLogic get() {
    // The ServerApi is requested on each call before the module runs, so a failure building it
    // stops provision here.
    return debtLogic(module, serverApiProvider.get());
  }

  public static LogicModule_DebtLogicFactory create(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider) {
    return new LogicModule_DebtLogicFactory(module, serverApiProvider);
  }

  public static DebtLogic debtLogic(LogicModule instance, ServerApi serverApi) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.debtLogic(serverApi));
  }
}
