/*
 * Exposes a GroupScheduleMainPresenterImpl under the GroupScheduleMainPresenter type. get() takes
 * an impl from its provider and passes it to PresenterModule.groupScheduleMainPresenter, whose
 * non-null result is what callers receive.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupScheduleMainPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_GroupScheduleMainPresenterFactory implements Provider<GroupScheduleMainPresenter> {
  private final PresenterModule module;

  /**
   * Yields the concrete class. The module method maps it to the interface type that callers depend
   * on.
   */
  private final javax.inject.Provider<GroupScheduleMainPresenterImpl> implProvider;

  public PresenterModule_GroupScheduleMainPresenterFactory(
      PresenterModule module, javax.inject.Provider<GroupScheduleMainPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GroupScheduleMainPresenter get() {
    // An impl is requested on every call. Any reuse comes from the provider or the module, not
    // from here.
    return groupScheduleMainPresenter(module, implProvider.get());
  }

  public static PresenterModule_GroupScheduleMainPresenterFactory create(
      PresenterModule module, javax.inject.Provider<GroupScheduleMainPresenterImpl> implProvider) {
    return new PresenterModule_GroupScheduleMainPresenterFactory(module, implProvider);
  }

  /** Proxies {@link PresenterModule#groupScheduleMainPresenter} */
  public static GroupScheduleMainPresenter groupScheduleMainPresenter(
      PresenterModule instance, GroupScheduleMainPresenterImpl impl) {
    // Throws NullPointerException if the module returns null for the given impl.
    return Preconditions.checkNotNullFromProvides(instance.groupScheduleMainPresenter(impl));
  }
}
