/*
 * Assembles ClubTrainerLogic from a ServerApi and a ClubTrainerFilterLogic, the type that
 * LogicModule_ClubTrainerFilterLogicFactory supplies. get resolves serverApiProvider and then
 * trainerFilterLogicProvider, passes both to LogicModule.clubTrainerLogic and returns the
 * null-checked result. Nothing is cached, so every get asks both providers again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_ClubTrainerLogicFactory implements Provider<ClubTrainerLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  /**
   * This is kept as a Provider rather than an instance, so the filter logic is obtained only when
   * get runs and not when this factory is built.
   */
  private final javax.inject.Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider;

  public LogicModule_ClubTrainerLogicFactory(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.trainerFilterLogicProvider = trainerFilterLogicProvider;
  }

  @Override
  public ClubTrainerLogic get() {
    return clubTrainerLogic(module, serverApiProvider.get(), trainerFilterLogicProvider.get());
  }

  public static LogicModule_ClubTrainerLogicFactory create(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider) {
    return new LogicModule_ClubTrainerLogicFactory(module, serverApiProvider, trainerFilterLogicProvider);
  }

  public static ClubTrainerLogic clubTrainerLogic(LogicModule instance, ServerApi serverApi,
      ClubTrainerFilterLogic trainerFilterLogic) {
    // A null from clubTrainerLogic becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.clubTrainerLogic(serverApi, trainerFilterLogic));
  }
}
