/*
 * Supplies a UserRecurrentsPresenter by pulling an implementation from the held provider and
 * handing it to the module's userRecurrentsPresenter method, so the interface resolves to whatever
 * that module method returns.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.screen.user_recurrents.UserRecurrentsPresenter;
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrents.UserRecurrentsPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_UserRecurrentsPresenterFactory implements Provider<UserRecurrentsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<UserRecurrentsPresenterImpl> implProvider;

  public PresenterModule_UserRecurrentsPresenterFactory(
      PresenterModule module, javax.inject.Provider<UserRecurrentsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserRecurrentsPresenter get() {
    // Each call asks implProvider again, and whether that yields a fresh implementation depends on
    // that provider.
    return userRecurrentsPresenter(module, implProvider.get());
  }

  public static PresenterModule_UserRecurrentsPresenterFactory create(
      PresenterModule module, javax.inject.Provider<UserRecurrentsPresenterImpl> implProvider) {
    return new PresenterModule_UserRecurrentsPresenterFactory(module, implProvider);
  }

  public static UserRecurrentsPresenter userRecurrentsPresenter(
      PresenterModule instance, UserRecurrentsPresenterImpl impl) {
    // A null from the module method is rejected with an exception rather than passed on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.userRecurrentsPresenter(impl));
  }
}
