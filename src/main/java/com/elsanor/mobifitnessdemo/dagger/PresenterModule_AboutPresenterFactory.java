/*
 * Creates an AboutPresenter by passing the AccountLogic from accountLogicProvider to
 * PresenterModule.aboutPresenter. get() resolves the AccountLogic and delegates to the static
 * aboutPresenter. That static method can also be called directly when an AccountLogic is already
 * available.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_AboutPresenterFactory implements Provider<AboutPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_AboutPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public AboutPresenter get() {
    // Each call fetches the AccountLogic and runs the module method again, so a new presenter
    // comes back unless the module returns a shared one.
    return aboutPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_AboutPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_AboutPresenterFactory(module, accountLogicProvider);
  }

  public static AboutPresenter aboutPresenter(PresenterModule instance, AccountLogic accountLogic) {
    // A null presenter from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.aboutPresenter(accountLogic));
  }
}
