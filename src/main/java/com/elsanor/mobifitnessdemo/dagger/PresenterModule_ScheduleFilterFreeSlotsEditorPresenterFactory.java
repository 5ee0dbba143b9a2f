/*
 * Provides ScheduleFilterFreeSlotsEditorPresenter by obtaining a
 * ScheduleFilterFreeSlotsEditorPresenterImpl from its provider and passing it through
 * PresenterModule's scheduleFilterFreeSlotsEditorPresenter method. get() and the static helper
 * share one code path, and the helper is the only place where the module is called and the result
 * checked for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterFreeSlotsEditorPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterFreeSlotsEditorPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ScheduleFilterFreeSlotsEditorPresenterFactory implements Provider<ScheduleFilterFreeSlotsEditorPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<ScheduleFilterFreeSlotsEditorPresenterImpl> implProvider;

  public PresenterModule_ScheduleFilterFreeSlotsEditorPresenterFactory(PresenterModule module,
      javax.inject.Provider<ScheduleFilterFreeSlotsEditorPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScheduleFilterFreeSlotsEditorPresenter get() {
    // The impl is fetched when this method is called, not when the factory is built, so the
    // provider may be wired before it can produce a value.
    return scheduleFilterFreeSlotsEditorPresenter(module, implProvider.get());
  }

  public static PresenterModule_ScheduleFilterFreeSlotsEditorPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<ScheduleFilterFreeSlotsEditorPresenterImpl> implProvider) {
    return new PresenterModule_ScheduleFilterFreeSlotsEditorPresenterFactory(module, implProvider);
  }

  public static ScheduleFilterFreeSlotsEditorPresenter scheduleFilterFreeSlotsEditorPresenter(
      PresenterModule instance, ScheduleFilterFreeSlotsEditorPresenterImpl impl) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterFreeSlotsEditorPresenter(impl));
  }
}
