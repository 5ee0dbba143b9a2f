/*
 * Supplies the debug flag from IntegrationModule.provideDebugEnabled as a Boolean through get();
 * create and the constructor only store the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import dagger.internal.Provider;

public final class IntegrationModule_ProvideDebugEnabledFactory implements Provider<Boolean> {
  private final IntegrationModule module;

  public IntegrationModule_ProvideDebugEnabledFactory(IntegrationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideDebugEnabled(module);
  }

  public static IntegrationModule_ProvideDebugEnabledFactory create(IntegrationModule module) {
    return new IntegrationModule_ProvideDebugEnabledFactory(module);
  }

  /**
   * The result is a primitive boolean, so no null check is applied here; get() autoboxes it to
   * Boolean.
   */
  public static boolean provideDebugEnabled(IntegrationModule instance) {
    return instance.provideDebugEnabled();
  }
}
