/*
 * Supplies a ScheduleFilterWorkoutEditorPresenter through Dagger by asking a provider for a
 * ScheduleFilterWorkoutEditorPresenterImpl and passing it to PresenterModule's matching method,
 * which decides what is actually returned. The factory holds only the module and the provider and
 * caches nothing, so any reuse of instances comes from the module or from the provider itself.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutEditorPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterWorkoutEditorPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ScheduleFilterWorkoutEditorPresenterFactory implements Provider<ScheduleFilterWorkoutEditorPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<ScheduleFilterWorkoutEditorPresenterImpl> implProvider;

  public PresenterModule_ScheduleFilterWorkoutEditorPresenterFactory(PresenterModule module, javax.inject.Provider<ScheduleFilterWorkoutEditorPresenterImpl> implProvider) {  
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScheduleFilterWorkoutEditorPresenter get() {  
    // The implementation is resolved only at this point, so each call asks the provider again and
    // calls the module again.
    return scheduleFilterWorkoutEditorPresenter(module, implProvider.get());
  }

  public static PresenterModule_ScheduleFilterWorkoutEditorPresenterFactory create(PresenterModule module, javax.inject.Provider<ScheduleFilterWorkoutEditorPresenterImpl> implProvider) {  
    return new PresenterModule_ScheduleFilterWorkoutEditorPresenterFactory(module, implProvider);
  }

  public static ScheduleFilterWorkoutEditorPresenter scheduleFilterWorkoutEditorPresenter(PresenterModule instance, ScheduleFilterWorkoutEditorPresenterImpl impl) {  
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterWorkoutEditorPresenter(impl));
  }
}
