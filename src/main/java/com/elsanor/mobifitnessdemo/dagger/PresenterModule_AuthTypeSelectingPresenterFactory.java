/*
 * Creates the AuthTypeSelectingPresenter by resolving an AccountLogic and a LoginLogic and passing
 * them to PresenterModule.authTypeSelectingPresenter. Each get() resolves both providers again and
 * asks the module for a presenter, with no caching here. Whether two calls share logic instances
 * depends only on the providers handed to create.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthTypeSelectingPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_AuthTypeSelectingPresenterFactory implements Provider<AuthTypeSelectingPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<LoginLogic> loginLogicProvider;

  public PresenterModule_AuthTypeSelectingPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<LoginLogic> loginLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  @Override
  public AuthTypeSelectingPresenter get() {
    // The account logic is resolved before the login logic because Java evaluates arguments left
    // to right; if the first provider throws, the second is never called.
    return authTypeSelectingPresenter(module, accountLogicProvider.get(), loginLogicProvider.get());
  }

  public static PresenterModule_AuthTypeSelectingPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<LoginLogic> loginLogicProvider) {
    return new PresenterModule_AuthTypeSelectingPresenterFactory(module, accountLogicProvider, loginLogicProvider);
  }

  /**
   * Static path for callers that already hold both logic objects; a null presenter from the module
   * throws a NullPointerException.
   */
  public static AuthTypeSelectingPresenter authTypeSelectingPresenter(PresenterModule instance,
      AccountLogic accountLogic, LoginLogic loginLogic) {
    return Preconditions.checkNotNullFromProvides(instance.authTypeSelectingPresenter(accountLogic, loginLogic));
  }
}
