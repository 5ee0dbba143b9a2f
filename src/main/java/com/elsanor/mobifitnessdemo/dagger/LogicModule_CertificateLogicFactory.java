/*
 * Produces GiftCertificateLogic from a ServerApi. Unlike the factories here that bind an impl
 * class, the module method receives the network API itself and returns the logic for it. get pulls
 * a ServerApi on every call and passes it straight to LogicModule.certificateLogic.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.GiftCertificateLogic;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_CertificateLogicFactory implements Provider<GiftCertificateLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  public LogicModule_CertificateLogicFactory(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public GiftCertificateLogic get() {
    return certificateLogic(module, serverApiProvider.get());
  }

  public static LogicModule_CertificateLogicFactory create(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider) {
    return new LogicModule_CertificateLogicFactory(module, serverApiProvider);
  }

  public static GiftCertificateLogic certificateLogic(LogicModule instance, ServerApi serverApi) {
    // A null from certificateLogic raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.certificateLogic(serverApi));
  }
}
