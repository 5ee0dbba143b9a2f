/*
 * Exposes a GroupSchedulePresenterImpl under the GroupSchedulePresenter type. get() takes an impl
 * from its provider and passes it to PresenterModule.groupSchedulePresenter, and the module's
 * result is returned only when it is not null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupSchedulePresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_GroupSchedulePresenterFactory implements Provider<GroupSchedulePresenter> {
  private final PresenterModule module;

  /**
   * Supplies the concrete class that the module method turns into the interface value.
   */
  private final javax.inject.Provider<GroupSchedulePresenterImpl> implProvider;

  public PresenterModule_GroupSchedulePresenterFactory(
      PresenterModule module, javax.inject.Provider<GroupSchedulePresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GroupSchedulePresenter get() {
    // Each call asks the provider again. This class keeps no instance between calls.
    return groupSchedulePresenter(module, implProvider.get());
  }

  public static PresenterModule_GroupSchedulePresenterFactory create(
      PresenterModule module, javax.inject.Provider<GroupSchedulePresenterImpl> implProvider) {
    return new PresenterModule_GroupSchedulePresenterFactory(module, implProvider);
  }

  /** Proxies {@link PresenterModule#groupSchedulePresenter} */
  public static GroupSchedulePresenter groupSchedulePresenter(
      PresenterModule instance, GroupSchedulePresenterImpl impl) {
    // A null result from the module method raises NullPointerException instead of being handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.groupSchedulePresenter(impl));
  }
}
