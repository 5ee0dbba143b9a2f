/*
 * Supplies a ScheduleFilterWorkoutPartPresenter through Dagger: get asks the provider for a
 * ScheduleFilterWorkoutPartPresenterImpl and hands it to
 * PresenterModule.scheduleFilterWorkoutPartPresenter, whose result is returned after a null check.
 * Nothing is cached here, so each get call repeats the provider lookup and the module call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutPartPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterWorkoutPartPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ScheduleFilterWorkoutPartPresenterFactory implements Provider<ScheduleFilterWorkoutPartPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<ScheduleFilterWorkoutPartPresenterImpl> implProvider;

  public PresenterModule_ScheduleFilterWorkoutPartPresenterFactory(PresenterModule module, javax.inject.Provider<ScheduleFilterWorkoutPartPresenterImpl> implProvider) {  
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScheduleFilterWorkoutPartPresenter get() {  
    return scheduleFilterWorkoutPartPresenter(module, implProvider.get());
  }

  public static PresenterModule_ScheduleFilterWorkoutPartPresenterFactory create(PresenterModule module, javax.inject.Provider<ScheduleFilterWorkoutPartPresenterImpl> implProvider) {  
    return new PresenterModule_ScheduleFilterWorkoutPartPresenterFactory(module, implProvider);
  }

  /**
   * Static, so callers that already hold an implementation can get the presenter without a factory
   * object; a null result from the module raises NullPointerException instead of being returned.
   */
  public static ScheduleFilterWorkoutPartPresenter scheduleFilterWorkoutPartPresenter(PresenterModule instance, ScheduleFilterWorkoutPartPresenterImpl impl) {  
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterWorkoutPartPresenter(impl));
  }
}
