/*
 * Supplies a ConfirmSmsPresenter from an AccountLogic and a LoginLogic. get() takes one value from
 * each provider and passes them to PresenterModule.confirmSmsPresenter via the static helper,
 * which does not let a null result through.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ConfirmSmsPresenterFactory implements Provider<ConfirmSmsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<LoginLogic> loginLogicProvider;

  public PresenterModule_ConfirmSmsPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<LoginLogic> loginLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  @Override
  public ConfirmSmsPresenter get() {
    // AccountLogic is requested before LoginLogic; if accountLogicProvider throws,
    // loginLogicProvider is never asked and no presenter is returned.
    return confirmSmsPresenter(
        module, accountLogicProvider.get(), loginLogicProvider.get());
  }

  public static PresenterModule_ConfirmSmsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<LoginLogic> loginLogicProvider) {
    return new PresenterModule_ConfirmSmsPresenterFactory(
        module, accountLogicProvider, loginLogicProvider);
  }

  /**
   * Usable without the factory when both logic objects are already resolved. A null module
   * instance throws NullPointerException at the call, and a null return from the module is
   * reported the same way.
   */
  public static ConfirmSmsPresenter confirmSmsPresenter(
      PresenterModule instance, AccountLogic accountLogic, LoginLogic loginLogic) {
    return Preconditions.checkNotNullFromProvides(
        instance.confirmSmsPresenter(accountLogic, loginLogic));
  }
}
