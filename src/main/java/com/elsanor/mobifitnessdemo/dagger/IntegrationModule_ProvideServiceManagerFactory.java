/*
 * Exposes a ServiceManagerImpl as a ServiceManager by passing the instance from implProvider to
 * IntegrationModule.provideServiceManager. get() resolves the implementation and delegates to the
 * static method, which rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntegrationModule_ProvideServiceManagerFactory implements Provider<ServiceManager> {
  private final IntegrationModule module;

  private final javax.inject.Provider<ServiceManagerImpl> implProvider;

  public IntegrationModule_ProvideServiceManagerFactory(IntegrationModule module,
      javax.inject.Provider<ServiceManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ServiceManager get() {
    // Each call resolves implProvider again and keeps nothing, so sharing depends on the provider
    // passed in.
    return provideServiceManager(module, implProvider.get());
  }

  public static IntegrationModule_ProvideServiceManagerFactory create(IntegrationModule module,
      javax.inject.Provider<ServiceManagerImpl> implProvider) {
    return new IntegrationModule_ProvideServiceManagerFactory(module, implProvider);
  }

  public static ServiceManager provideServiceManager(IntegrationModule instance,
      ServiceManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceManager(impl));
  }
}
