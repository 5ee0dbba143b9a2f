/*
 * Supplies the Gson used for server data by calling NetModule.provideServerGson on every get(),
 * keeping nothing between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvideServerGsonFactory implements Provider<Gson> {
  private final NetModule module;

  public NetModule_ProvideServerGsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideServerGson(module);
  }

  public static NetModule_ProvideServerGsonFactory create(NetModule module) {
    return new NetModule_ProvideServerGsonFactory(module);
  }

  /**
   * A null Gson from the module throws a NullPointerException.
   */
  public static Gson provideServerGson(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerGson());
  }
}
