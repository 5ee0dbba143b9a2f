/*
 * Supplies ScheduleFilterTimeEditorPresenter by handing a ScheduleFilterTimeEditorPresenterImpl
 * from implProvider to PresenterModule's ScheduleFilterTimeEditorPresenter method. The static
 * helper has the same name as the interface type, capital S included, matching the module method
 * it calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTimeEditorPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterTimeEditorPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ScheduleFilterTimeEditorPresenterFactory implements Provider<ScheduleFilterTimeEditorPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<ScheduleFilterTimeEditorPresenterImpl> implProvider;

  public PresenterModule_ScheduleFilterTimeEditorPresenterFactory(PresenterModule module,
      javax.inject.Provider<ScheduleFilterTimeEditorPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScheduleFilterTimeEditorPresenter get() {
    // ScheduleFilterTimeEditorPresenter here is the static method below, not a constructor. The
    // impl is resolved from the provider on each call.
    return ScheduleFilterTimeEditorPresenter(module, implProvider.get());
  }

  public static PresenterModule_ScheduleFilterTimeEditorPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<ScheduleFilterTimeEditorPresenterImpl> implProvider) {
    return new PresenterModule_ScheduleFilterTimeEditorPresenterFactory(module, implProvider);
  }

  public static ScheduleFilterTimeEditorPresenter ScheduleFilterTimeEditorPresenter(
      PresenterModule instance, ScheduleFilterTimeEditorPresenterImpl impl) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.ScheduleFilterTimeEditorPresenter(impl));
  }
}
