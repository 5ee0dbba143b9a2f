/*
 * Supplies ProfileServiceFreezingFormPresenter by resolving a
 * ProfileServiceFreezingFormPresenterImpl on each get() and letting PresenterModule produce the
 * interface-typed presenter from it.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingFormPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProfileServiceFreezingFormPresenterFactory implements Provider<ProfileServiceFreezingFormPresenter> {
  private final PresenterModule module;
  /**
   * Provides the concrete implementation; whether each get() receives a new or shared impl depends
   * on this provider's scoping, not on this factory.
   */
  private final javax.inject.Provider<ProfileServiceFreezingFormPresenterImpl> implProvider;

  public PresenterModule_ProfileServiceFreezingFormPresenterFactory(PresenterModule module,
      javax.inject.Provider<ProfileServiceFreezingFormPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProfileServiceFreezingFormPresenter get() {
    return profileServiceFreezingFormPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProfileServiceFreezingFormPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<ProfileServiceFreezingFormPresenterImpl> implProvider) {
    return new PresenterModule_ProfileServiceFreezingFormPresenterFactory(module, implProvider);
  }

  public static ProfileServiceFreezingFormPresenter profileServiceFreezingFormPresenter(PresenterModule module,
      ProfileServiceFreezingFormPresenterImpl impl) {
    // Throws NullPointerException if the module returns null for the given impl; a non-null result
    // is returned unchanged.
    return Preconditions.checkNotNullFromProvides(module.profileServiceFreezingFormPresenter(impl));
  }
}
