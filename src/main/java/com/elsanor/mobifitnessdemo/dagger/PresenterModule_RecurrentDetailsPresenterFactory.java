/*
 * Turns a RecurrentDetailsPresenterImpl into the RecurrentDetailsPresenter type by passing the
 * value obtained from implProvider to the module's recurrentDetailsPresenter method. get()
 * resolves the impl and goes through a static helper that refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details.RecurrentDetailsPresenter;
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details.RecurrentDetailsPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_RecurrentDetailsPresenterFactory implements Provider {
  private final PresenterModule module;

  /**
   * Read only in get(), so the impl is obtained per request.
   */
  private final javax.inject.Provider<RecurrentDetailsPresenterImpl> implProvider;

  public PresenterModule_RecurrentDetailsPresenterFactory(PresenterModule module,
      javax.inject.Provider<RecurrentDetailsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RecurrentDetailsPresenter get() {
    // Queries implProvider and the module again on every call.
    return recurrentDetailsPresenter(module, implProvider.get());
  }

  public static PresenterModule_RecurrentDetailsPresenterFactory create(PresenterModule module,
      javax.inject.Provider<RecurrentDetailsPresenterImpl> implProvider) {
    return new PresenterModule_RecurrentDetailsPresenterFactory(module, implProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module's method returns null.
   */
  public static RecurrentDetailsPresenter recurrentDetailsPresenter(PresenterModule instance,
      RecurrentDetailsPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.recurrentDetailsPresenter(impl));
  }
}
