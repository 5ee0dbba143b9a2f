/*
 * Builds SalonRecordingLogic objects for injection by resolving a ClubLogic and a ServerApi and
 * passing them to LogicModule.salonRecordingLogic.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_SalonRecordingLogicFactory implements Provider<SalonRecordingLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  /**
   * Takes ClubLogic before ServerApi, the reverse of the other ServerApi-using factories here.
   * create, get and the static method keep that same order, so callers must match it too.
   */
  public LogicModule_SalonRecordingLogicFactory(
      LogicModule module,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.clubLogicProvider = clubLogicProvider;
    this.serverApiProvider = serverApiProvider;
  }

  /**
   * ClubLogic is resolved first, then ServerApi, and the module is called only if both succeed.
   */
  @Override
  public SalonRecordingLogic get() {
    return salonRecordingLogic(module, clubLogicProvider.get(), serverApiProvider.get());
  }

  public static LogicModule_SalonRecordingLogicFactory create(
      LogicModule module,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<ServerApi> serverApiProvider) {
    return new LogicModule_SalonRecordingLogicFactory(
        module, clubLogicProvider, serverApiProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static SalonRecordingLogic salonRecordingLogic(
      LogicModule instance,
      ClubLogic clubLogic,
      ServerApi serverApi) {
    return Preconditions.checkNotNullFromProvides(instance.salonRecordingLogic(clubLogic, serverApi));
  }
}
