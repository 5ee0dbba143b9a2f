/*
 * Supplies the foreground RxJava 3 Scheduler by calling NetModule.provideForegroundSchedulerRx3 on
 * every get(), with no caching here, so reuse of one Scheduler rests only on the module method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class NetModule_ProvideForegroundSchedulerRx3Factory implements Provider<Scheduler> {
  private final NetModule module;

  public NetModule_ProvideForegroundSchedulerRx3Factory(NetModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideForegroundSchedulerRx3(module);
  }

  public static NetModule_ProvideForegroundSchedulerRx3Factory create(NetModule module) {
    return new NetModule_ProvideForegroundSchedulerRx3Factory(module);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so a missing scheduler fails
   * here rather than at a later observeOn call.
   */
  public static Scheduler provideForegroundSchedulerRx3(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideForegroundSchedulerRx3());
  }
}
