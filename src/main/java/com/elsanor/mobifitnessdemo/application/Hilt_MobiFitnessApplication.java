/*
 * Base application that holds a component manager for the singleton dependency component and
 * injects the MobiFitnessApplication subclass from onCreate. The component is built by the
 * supplier below, which passes this application to the context module. Injection runs before
 * super.onCreate, so a subclass that calls super.onCreate first has its injected members ready for
 * the rest of its onCreate.
 */
package com.elsanor.mobifitnessdemo.application;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MobiFitnessApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The manager calls this supplier to build the component; passing this application lets the
   * component provide the application context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMobiFitnessApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MobiFitnessApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  /**
   * Plain field without locking; the guard below keeps onCreate and direct calls from injecting
   * twice.
   */
  private boolean injected = false;

  public Hilt_MobiFitnessApplication() {
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    if (!injected) {
      // Set before injecting, so a second call does nothing even if the first injection threw.
      injected = true;
      ((MobiFitnessApplication_GeneratedInjector) generatedComponent()).injectMobiFitnessApplication(UnsafeCasts.<MobiFitnessApplication>unsafeCast(this));
    }
  }
}
