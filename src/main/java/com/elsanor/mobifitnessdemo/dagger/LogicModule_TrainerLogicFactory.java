/*
 * Builds TrainerLogic objects for injection by resolving a ServerApi and ClubPrefs from their
 * providers and passing both to LogicModule.trainerLogic. Its inputs match
 * LogicModule_VideoLogicFactory exactly; only the module method differs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_TrainerLogicFactory implements Provider<TrainerLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<ClubPrefs> clubPrefsProvider;

  public LogicModule_TrainerLogicFactory(
      LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  /**
   * ServerApi is resolved before ClubPrefs. If either provider throws, the module method is never
   * called.
   */
  @Override
  public TrainerLogic get() {
    return trainerLogic(module, serverApiProvider.get(), clubPrefsProvider.get());
  }

  /**
   * Stores the module and providers without calling them.
   */
  public static LogicModule_TrainerLogicFactory create(
      LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider) {
    return new LogicModule_TrainerLogicFactory(module, serverApiProvider, clubPrefsProvider);
  }

  /**
   * Forwards ready-made dependencies to the module and turns a null result into a
   * NullPointerException.
   */
  public static TrainerLogic trainerLogic(
      LogicModule instance,
      ServerApi serverApi,
      ClubPrefs clubPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.trainerLogic(serverApi, clubPrefs));
  }
}
