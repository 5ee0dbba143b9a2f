/*
 * Supplies the PointsGettingPresenter binding: get() obtains a PointsGettingPresenterImpl from
 * implProvider and passes it to PresenterModule.pointsGettingPresenter, whose result must not be
 * null. Construction only stores the module and provider, so nothing is resolved before get()
 * runs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.PointsGettingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PointsGettingPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The class implements Provider without a type argument, so a caller holding it as a plain
 * Provider sees get() return Object; the PointsGettingPresenter return type shows only through
 * this class.
 */
public final class PresenterModule_PointsGettingPresenterFactory implements Provider {
  private final PresenterModule module;

  private final javax.inject.Provider<PointsGettingPresenterImpl> implProvider;

  public PresenterModule_PointsGettingPresenterFactory(PresenterModule module,
      javax.inject.Provider<PointsGettingPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PointsGettingPresenter get() {
    return pointsGettingPresenter(module, implProvider.get());
  }

  public static PresenterModule_PointsGettingPresenterFactory create(PresenterModule module,
      javax.inject.Provider<PointsGettingPresenterImpl> implProvider) {
    return new PresenterModule_PointsGettingPresenterFactory(module, implProvider);
  }

  public static PointsGettingPresenter pointsGettingPresenter(PresenterModule module,
      PointsGettingPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(module.pointsGettingPresenter(impl));
  }
}
