/*
 * Exposes a NavigationPresenterImpl under the NavigationPresenter type. get() takes an impl from
 * its provider and passes it to PresenterModule.navigationPresenter, and only a non-null result is
 * handed back.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NavigationPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_NavigationPresenterFactory implements Provider<NavigationPresenter> {
  private final PresenterModule module;

  /**
   * Supplies the concrete class that the module method returns as the interface value.
   */
  private final javax.inject.Provider<NavigationPresenterImpl> implProvider;

  public PresenterModule_NavigationPresenterFactory(
      PresenterModule module, javax.inject.Provider<NavigationPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NavigationPresenter get() {
    // The provider is asked again on each call. Nothing is kept between calls.
    return navigationPresenter(module, implProvider.get());
  }

  public static PresenterModule_NavigationPresenterFactory create(
      PresenterModule module, javax.inject.Provider<NavigationPresenterImpl> implProvider) {
    return new PresenterModule_NavigationPresenterFactory(module, implProvider);
  }

  /** Proxies {@link PresenterModule#navigationPresenter} */
  public static NavigationPresenter navigationPresenter(
      PresenterModule instance, NavigationPresenterImpl impl) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.navigationPresenter(impl));
  }
}
