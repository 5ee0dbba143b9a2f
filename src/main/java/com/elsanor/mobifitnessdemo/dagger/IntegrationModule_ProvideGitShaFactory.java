/*
 * Supplies the String from IntegrationModule.provideGitSha, either through get() or directly
 * through the static provideGitSha, and needs nothing but the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntegrationModule_ProvideGitShaFactory implements Provider<String> {
  private final IntegrationModule module;

  public IntegrationModule_ProvideGitShaFactory(IntegrationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideGitSha(module);
  }

  public static IntegrationModule_ProvideGitShaFactory create(IntegrationModule module) {
    return new IntegrationModule_ProvideGitShaFactory(module);
  }

  public static String provideGitSha(IntegrationModule instance) {
    // If the module returns null, this throws a NullPointerException rather than passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideGitSha());
  }
}
