/*
 * Produces the base URL string by passing a Context to NetModule.provideBaseUrlString on every
 * get(). No result is cached here, so each call resolves the Context again and rebuilds the
 * string.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvideBaseUrlStringFactory implements Provider<String> {
  private final NetModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public NetModule_ProvideBaseUrlStringFactory(NetModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is fetched from its provider before the module method runs, so a failure in that
    // provider surfaces here.
    return provideBaseUrlString(module, contextProvider.get());
  }

  public static NetModule_ProvideBaseUrlStringFactory create(NetModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new NetModule_ProvideBaseUrlStringFactory(module, contextProvider);
  }

  /**
   * Exposed as a static method so callers that already hold a Context can get the URL without a
   * factory instance; a null result throws NullPointerException.
   */
  public static String provideBaseUrlString(NetModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlString(context));
  }
}
