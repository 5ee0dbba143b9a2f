/*
 * Provides CoursesLogic, which the module builds from a ServerApi and a ClubLogic. get resolves
 * the two providers in that order, passes them to LogicModule.courseLogic and returns the result
 * after a null check. The constructor and create only store providers, so no dependency is touched
 * until get is called.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_CourseLogicFactory implements Provider<CoursesLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  public LogicModule_CourseLogicFactory(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public CoursesLogic get() {
    // ClubLogic comes from its own provider, so the course logic receives whatever ClubLogic the
    // surrounding graph binds at the moment get runs.
    return courseLogic(module, serverApiProvider.get(), clubLogicProvider.get());
  }

  public static LogicModule_CourseLogicFactory create(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider) {
    return new LogicModule_CourseLogicFactory(module, serverApiProvider, clubLogicProvider);
  }

  public static CoursesLogic courseLogic(LogicModule instance, ServerApi serverApi,
      ClubLogic clubLogic) {
    return Preconditions.checkNotNullFromProvides(instance.courseLogic(serverApi, clubLogic));
  }
}
