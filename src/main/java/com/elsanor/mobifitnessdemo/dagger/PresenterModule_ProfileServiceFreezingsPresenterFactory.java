/*
 * Supplies ProfileServiceFreezingsPresenter by resolving a ProfileServiceFreezingsPresenterImpl on
 * every get() and passing it to PresenterModule, which yields the interface-typed presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingsPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProfileServiceFreezingsPresenterFactory implements Provider<ProfileServiceFreezingsPresenter> {
  private final PresenterModule module;
  /**
   * Read only inside get(), so building the factory does not create an impl; sharing between calls
   * is governed by this provider.
   */
  private final javax.inject.Provider<ProfileServiceFreezingsPresenterImpl> implProvider;

  public PresenterModule_ProfileServiceFreezingsPresenterFactory(PresenterModule module,
      javax.inject.Provider<ProfileServiceFreezingsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProfileServiceFreezingsPresenter get() {
    return profileServiceFreezingsPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProfileServiceFreezingsPresenterFactory create(PresenterModule module,
      javax.inject.Provider<ProfileServiceFreezingsPresenterImpl> implProvider) {
    return new PresenterModule_ProfileServiceFreezingsPresenterFactory(module, implProvider);
  }

  public static ProfileServiceFreezingsPresenter profileServiceFreezingsPresenter(PresenterModule module,
      ProfileServiceFreezingsPresenterImpl impl) {
    // The module's result is returned as is when non-null; a null becomes a NullPointerException
    // instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(module.profileServiceFreezingsPresenter(impl));
  }
}
