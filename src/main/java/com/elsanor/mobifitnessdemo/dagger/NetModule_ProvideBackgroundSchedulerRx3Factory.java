/*
 * Supplies the background RxJava 3 Scheduler by calling NetModule.provideBackgroundSchedulerRx3 on
 * every get(), with no caching here, so whether callers share one Scheduler depends only on the
 * module method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class NetModule_ProvideBackgroundSchedulerRx3Factory implements Provider<Scheduler> {
  private final NetModule module;

  public NetModule_ProvideBackgroundSchedulerRx3Factory(NetModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideBackgroundSchedulerRx3(module);
  }

  public static NetModule_ProvideBackgroundSchedulerRx3Factory create(NetModule module) {
    return new NetModule_ProvideBackgroundSchedulerRx3Factory(module);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so a missing scheduler fails
   * here rather than at a later subscribeOn call.
   */
  public static Scheduler provideBackgroundSchedulerRx3(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundSchedulerRx3());
  }
}
