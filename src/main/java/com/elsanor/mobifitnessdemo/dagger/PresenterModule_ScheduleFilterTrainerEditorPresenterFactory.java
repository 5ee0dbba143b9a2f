/*
 * Produces ScheduleFilterTrainerEditorPresenter by taking a
 * ScheduleFilterTrainerEditorPresenterImpl from implProvider and passing it to PresenterModule's
 * scheduleFilterTrainerEditorPresenter method. get() delegates to the static helper, which
 * performs the module call and the null check. create() constructs the factory from the module and
 * the provider.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTrainerEditorPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterTrainerEditorPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ScheduleFilterTrainerEditorPresenterFactory implements Provider<ScheduleFilterTrainerEditorPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<ScheduleFilterTrainerEditorPresenterImpl> implProvider;

  public PresenterModule_ScheduleFilterTrainerEditorPresenterFactory(PresenterModule module,
      javax.inject.Provider<ScheduleFilterTrainerEditorPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScheduleFilterTrainerEditorPresenter get() {
    // The provider is asked on every call, so any reuse of the impl comes from the provider, not
    // from this factory.
    return scheduleFilterTrainerEditorPresenter(module, implProvider.get());
  }

  public static PresenterModule_ScheduleFilterTrainerEditorPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<ScheduleFilterTrainerEditorPresenterImpl> implProvider) {
    return new PresenterModule_ScheduleFilterTrainerEditorPresenterFactory(module, implProvider);
  }

  public static ScheduleFilterTrainerEditorPresenter scheduleFilterTrainerEditorPresenter(
      PresenterModule instance, ScheduleFilterTrainerEditorPresenterImpl impl) {
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterTrainerEditorPresenter(impl));
  }
}
