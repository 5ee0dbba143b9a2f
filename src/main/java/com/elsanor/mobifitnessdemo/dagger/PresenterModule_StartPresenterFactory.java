/*
 * Supplies the StartPresenter interface by taking a StartPresenterImpl from its own provider and
 * passing it through PresenterModule.startPresenter. The returned value is checked for null. The
 * concrete presenter is built by whatever backs the provider, not by this class.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.StartPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_StartPresenterFactory implements Provider<StartPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<StartPresenterImpl> startPresenterImplProvider;

  public PresenterModule_StartPresenterFactory(
      PresenterModule module, javax.inject.Provider<StartPresenterImpl> startPresenterImplProvider) {
    this.module = module;
    this.startPresenterImplProvider = startPresenterImplProvider;
  }

  /**
   * Resolves a StartPresenterImpl from the provider on each call, with no caching here.
   */
  @Override
  public StartPresenter get() {
    return startPresenter(module, startPresenterImplProvider.get());
  }

  public static PresenterModule_StartPresenterFactory create(
      PresenterModule module, javax.inject.Provider<StartPresenterImpl> startPresenterImplProvider) {
    return new PresenterModule_StartPresenterFactory(module, startPresenterImplProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static StartPresenter startPresenter(
      PresenterModule instance, StartPresenterImpl startPresenterImpl) {
    return Preconditions.checkNotNullFromProvides(
        instance.startPresenter(startPresenterImpl));
  }
}
