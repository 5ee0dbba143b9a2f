/*
 * Builds ScheduleFilterRoomPartPresenter by resolving a ScheduleFilterRoomPartPresenterImpl
 * through implProvider and passing it to PresenterModule's scheduleFilterRoomPartPresenter method.
 * The call goes through the static helper, which also checks the result for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomPartPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterRoomPartPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ScheduleFilterRoomPartPresenterFactory implements Provider<ScheduleFilterRoomPartPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<ScheduleFilterRoomPartPresenterImpl> implProvider;

  public PresenterModule_ScheduleFilterRoomPartPresenterFactory(PresenterModule module,
      javax.inject.Provider<ScheduleFilterRoomPartPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScheduleFilterRoomPartPresenter get() {
    // Nothing is cached here: every call gets an impl from the provider and asks the module again.
    return scheduleFilterRoomPartPresenter(module, implProvider.get());
  }

  public static PresenterModule_ScheduleFilterRoomPartPresenterFactory create(PresenterModule module,
      javax.inject.Provider<ScheduleFilterRoomPartPresenterImpl> implProvider) {
    return new PresenterModule_ScheduleFilterRoomPartPresenterFactory(module, implProvider);
  }

  public static ScheduleFilterRoomPartPresenter scheduleFilterRoomPartPresenter(
      PresenterModule instance, ScheduleFilterRoomPartPresenterImpl impl) {
    // NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterRoomPartPresenter(impl));
  }
}
