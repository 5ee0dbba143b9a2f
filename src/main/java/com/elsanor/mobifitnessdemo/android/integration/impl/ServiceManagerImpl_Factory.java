/*
 * Builds a ServiceManagerImpl for Dagger. The constructor and create only store the Context
 * provider. get resolves the Context when it runs and passes it to newInstance, so each get call
 * constructs a separate ServiceManagerImpl.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl;

import android.content.Context;

import dagger.internal.Provider;

public final class ServiceManagerImpl_Factory implements Provider<ServiceManagerImpl> {
  private final javax.inject.Provider<Context> contextProvider;

  public ServiceManagerImpl_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ServiceManagerImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new ServiceManagerImpl_Factory(contextProvider);
  }

  public static ServiceManagerImpl newInstance(Context context) {
    return new ServiceManagerImpl(context);
  }
}
