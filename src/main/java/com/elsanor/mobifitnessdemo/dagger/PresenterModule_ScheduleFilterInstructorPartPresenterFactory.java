/*
 * Supplies ScheduleFilterInstructorPartPresenter. An impl from implProvider goes to
 * PresenterModule's scheduleFilterInstructorPartPresenter method, and the result is returned only
 * if it is not null. create() and the public constructor both just capture the module and the
 * provider.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterInstructorPartPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterInstructorPartPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ScheduleFilterInstructorPartPresenterFactory implements Provider<ScheduleFilterInstructorPartPresenter> {
  private final PresenterModule module;

  /**
   * Source of the ScheduleFilterInstructorPartPresenterImpl, queried on every get().
   */
  private final javax.inject.Provider<ScheduleFilterInstructorPartPresenterImpl> implProvider;

  public PresenterModule_ScheduleFilterInstructorPartPresenterFactory(PresenterModule module,
      javax.inject.Provider<ScheduleFilterInstructorPartPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScheduleFilterInstructorPartPresenter get() {
    // Each call repeats the provider lookup and the module call; this class caches no result.
    return scheduleFilterInstructorPartPresenter(module, implProvider.get());
  }

  public static PresenterModule_ScheduleFilterInstructorPartPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<ScheduleFilterInstructorPartPresenterImpl> implProvider) {
    return new PresenterModule_ScheduleFilterInstructorPartPresenterFactory(module, implProvider);
  }

  public static ScheduleFilterInstructorPartPresenter scheduleFilterInstructorPartPresenter(
      PresenterModule instance, ScheduleFilterInstructorPartPresenterImpl impl) {
    // Throws NullPointerException rather than returning null when the module yields nothing.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterInstructorPartPresenter(impl));
  }
}
