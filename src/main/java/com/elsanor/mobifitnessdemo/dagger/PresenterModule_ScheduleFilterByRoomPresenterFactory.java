/*
 * Supplies ScheduleFilterRoomsEditorPresenter by taking a ScheduleFilterRoomsEditorPresenterImpl
 * from an injected provider and passing it to PresenterModule's scheduleFilterByRoomPresenter
 * method, which yields the interface type. The static helper performs the module call and the null
 * check, so get() stays a single delegation.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomsEditorPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterRoomsEditorPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ScheduleFilterByRoomPresenterFactory implements Provider<ScheduleFilterRoomsEditorPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<ScheduleFilterRoomsEditorPresenterImpl> implProvider;

  public PresenterModule_ScheduleFilterByRoomPresenterFactory(PresenterModule module,
      javax.inject.Provider<ScheduleFilterRoomsEditorPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScheduleFilterRoomsEditorPresenter get() {
    // implProvider is consulted on each call, so whether the impl is shared depends on that
    // provider, not on this factory.
    return scheduleFilterByRoomPresenter(module, implProvider.get());
  }

  public static PresenterModule_ScheduleFilterByRoomPresenterFactory create(PresenterModule module,
      javax.inject.Provider<ScheduleFilterRoomsEditorPresenterImpl> implProvider) {
    return new PresenterModule_ScheduleFilterByRoomPresenterFactory(module, implProvider);
  }

  public static ScheduleFilterRoomsEditorPresenter scheduleFilterByRoomPresenter(PresenterModule instance,
      ScheduleFilterRoomsEditorPresenterImpl impl) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterByRoomPresenter(impl));
  }
}
