/*
 * Provides DepositLogic from a ServerApi and a SerializedDataStorage. get resolves the API first
 * and the storage second, hands both to LogicModule.depositLogic and returns the result only if it
 * is non-null. The static depositLogic method performs that last step on its own for callers that
 * already hold both dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_DepositLogicFactory implements Provider<DepositLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  /**
   * The storage is held behind a Provider, so it is not resolved while this factory is built, only
   * inside get.
   */
  private final javax.inject.Provider<SerializedDataStorage> serializedDataStorageProvider;

  public LogicModule_DepositLogicFactory(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<SerializedDataStorage> serializedDataStorageProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.serializedDataStorageProvider = serializedDataStorageProvider;
  }

  @Override
  public DepositLogic get() {
    return depositLogic(module, serverApiProvider.get(), serializedDataStorageProvider.get());
  }

  public static LogicModule_DepositLogicFactory create(LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<SerializedDataStorage> serializedDataStorageProvider) {
    return new LogicModule_DepositLogicFactory(module, serverApiProvider, serializedDataStorageProvider);
  }

  public static DepositLogic depositLogic(LogicModule instance, ServerApi serverApi,
      SerializedDataStorage serializedDataStorage) {
    // A null return from the module surfaces as a NullPointerException here rather than later in
    // code that uses DepositLogic.
    return Preconditions.checkNotNullFromProvides(instance.depositLogic(serverApi, serializedDataStorage));
  }
}
