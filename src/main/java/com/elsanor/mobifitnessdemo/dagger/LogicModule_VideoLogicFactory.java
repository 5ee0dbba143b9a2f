/*
 * Builds VideoLogic objects for injection by resolving a ServerApi and ClubPrefs and passing them
 * to LogicModule.videoLogic. Nothing is resolved at construction.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_VideoLogicFactory implements Provider<VideoLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<ClubPrefs> clubPrefsProvider;

  public LogicModule_VideoLogicFactory(
      LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  /**
   * Each call asks both providers again, ServerApi first, and then calls the module. No result is
   * cached in this class.
   */
  @Override
  public VideoLogic get() {
    return videoLogic(module, serverApiProvider.get(), clubPrefsProvider.get());
  }

  /**
   * Same as the constructor, with the arguments in the order ServerApi then ClubPrefs.
   */
  public static LogicModule_VideoLogicFactory create(
      LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider) {
    return new LogicModule_VideoLogicFactory(module, serverApiProvider, clubPrefsProvider);
  }

  /**
   * checkNotNullFromProvides makes a null module result fail here as a NullPointerException rather
   * than later where it is used.
   */
  public static VideoLogic videoLogic(LogicModule instance, ServerApi serverApi, ClubPrefs clubPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.videoLogic(serverApi, clubPrefs));
  }
}
