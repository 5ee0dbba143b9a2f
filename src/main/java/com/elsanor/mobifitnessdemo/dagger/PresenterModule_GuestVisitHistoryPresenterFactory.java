/*
 * Exposes a GuestVisitHistoryPresenterImpl under the GuestVisitHistoryPresenter type. get() takes
 * an impl from its provider and passes it to PresenterModule.guestVisitHistoryPresenter, whose
 * non-null result is what callers receive.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GuestVisitHistoryPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_GuestVisitHistoryPresenterFactory implements Provider<GuestVisitHistoryPresenter> {
  private final PresenterModule module;

  /**
   * Yields the concrete class. The module decides what is returned for it as the interface type.
   */
  private final javax.inject.Provider<GuestVisitHistoryPresenterImpl> implProvider;

  public PresenterModule_GuestVisitHistoryPresenterFactory(
      PresenterModule module, javax.inject.Provider<GuestVisitHistoryPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GuestVisitHistoryPresenter get() {
    // The provider is asked on every call. Any reuse of one instance comes from the provider or
    // the module.
    return guestVisitHistoryPresenter(module, implProvider.get());
  }

  public static PresenterModule_GuestVisitHistoryPresenterFactory create(
      PresenterModule module, javax.inject.Provider<GuestVisitHistoryPresenterImpl> implProvider) {
    return new PresenterModule_GuestVisitHistoryPresenterFactory(module, implProvider);
  }

  /** Proxies {@link PresenterModule#guestVisitHistoryPresenter} */
  public static GuestVisitHistoryPresenter guestVisitHistoryPresenter(
      PresenterModule instance, GuestVisitHistoryPresenterImpl impl) {
    // Throws NullPointerException if the module method returns null. Otherwise its result passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.guestVisitHistoryPresenter(impl));
  }
}
