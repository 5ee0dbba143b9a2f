/*
 * Builds the PaymentManager for injection by passing the PlatformPaymentManager from implProvider
 * to IntegrationModule.providePaymentManager. get() resolves that input and delegates to the
 * static providePaymentManager, which direct callers can use with an instance they already hold.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformPaymentManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntegrationModule_ProvidePaymentManagerFactory implements Provider<PaymentManager> {
  private final IntegrationModule module;

  private final javax.inject.Provider<PlatformPaymentManager> implProvider;

  public IntegrationModule_ProvidePaymentManagerFactory(IntegrationModule module,
      javax.inject.Provider<PlatformPaymentManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PaymentManager get() {
    // A fresh implProvider.get() runs on each call, and the module method runs each time too,
    // because nothing is kept here.
    return providePaymentManager(module, implProvider.get());
  }

  public static IntegrationModule_ProvidePaymentManagerFactory create(IntegrationModule module,
      javax.inject.Provider<PlatformPaymentManager> implProvider) {
    return new IntegrationModule_ProvidePaymentManagerFactory(module, implProvider);
  }

  public static PaymentManager providePaymentManager(IntegrationModule instance,
      PlatformPaymentManager impl) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentManager(impl));
  }
}
