/*
 * Turns an EtagManagerImpl into the EtagManager interface that other code depends on, by handing
 * the implementation to NetModule.provideEtagManager. Each get() asks implProvider for an
 * implementation and passes it through the module, so any sharing of one instance is decided by
 * implProvider.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.EtagManagerImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvideEtagManagerFactory implements Provider<EtagManager> {
  private final NetModule module;

  private final javax.inject.Provider<EtagManagerImpl> implProvider;

  public NetModule_ProvideEtagManagerFactory(NetModule module,
      javax.inject.Provider<EtagManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EtagManager get() {
    return provideEtagManager(module, implProvider.get());
  }

  public static NetModule_ProvideEtagManagerFactory create(NetModule module,
      javax.inject.Provider<EtagManagerImpl> implProvider) {
    return new NetModule_ProvideEtagManagerFactory(module, implProvider);
  }

  /**
   * Only the module method decides what EtagManager comes back for the given impl; if it returns
   * null, a NullPointerException is thrown instead of a null being passed on.
   */
  public static EtagManager provideEtagManager(NetModule instance, EtagManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideEtagManager(impl));
  }
}
