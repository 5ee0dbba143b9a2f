/*
 * Supplies a BuyServiceModifierPresenter. It takes a BuyServiceModifierPresenterImpl from its
 * provider on every get() call, passes it to PresenterModule.buyServiceModifierPresenter and
 * returns that method's result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyServiceModifierPresenter;
import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyServiceModifierPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_BuyServiceModifierPresenterFactory
    implements Provider<BuyServiceModifierPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<BuyServiceModifierPresenterImpl> implProvider;

  public PresenterModule_BuyServiceModifierPresenterFactory(
      PresenterModule module, javax.inject.Provider<BuyServiceModifierPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BuyServiceModifierPresenter get() {
    // The implementation is requested from implProvider on each call, so whether callers share an
    // instance is decided by that provider, not here.
    return buyServiceModifierPresenter(module, implProvider.get());
  }

  public static PresenterModule_BuyServiceModifierPresenterFactory create(
      PresenterModule module, javax.inject.Provider<BuyServiceModifierPresenterImpl> implProvider) {
    return new PresenterModule_BuyServiceModifierPresenterFactory(module, implProvider);
  }

  public static BuyServiceModifierPresenter buyServiceModifierPresenter(
      PresenterModule instance, BuyServiceModifierPresenterImpl impl) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.buyServiceModifierPresenter(impl));
  }
}
