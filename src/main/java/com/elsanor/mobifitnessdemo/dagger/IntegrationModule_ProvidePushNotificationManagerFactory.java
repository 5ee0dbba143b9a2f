/*
 * Exposes PushNotificationManagerImpl under the PushNotificationManager type by passing the
 * instance from implProvider to IntegrationModule.providePushNotificationManager. get() fetches
 * the implementation and then delegates to the static providePushNotificationManager. That static
 * method applies Dagger's non-null check to whatever the module returns.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntegrationModule_ProvidePushNotificationManagerFactory implements Provider<PushNotificationManager> {
  private final IntegrationModule module;

  private final javax.inject.Provider<PushNotificationManagerImpl> implProvider;

  public IntegrationModule_ProvidePushNotificationManagerFactory(IntegrationModule module,
      javax.inject.Provider<PushNotificationManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PushNotificationManager get() {
    // The implementation is fetched before the module method runs, so any failure building it
    // surfaces here and the module is never called.
    return providePushNotificationManager(module, implProvider.get());
  }

  public static IntegrationModule_ProvidePushNotificationManagerFactory create(
      IntegrationModule module,
      javax.inject.Provider<PushNotificationManagerImpl> implProvider) {
    return new IntegrationModule_ProvidePushNotificationManagerFactory(module, implProvider);
  }

  public static PushNotificationManager providePushNotificationManager(IntegrationModule instance,
      PushNotificationManagerImpl impl) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationManager(impl));
  }
}
