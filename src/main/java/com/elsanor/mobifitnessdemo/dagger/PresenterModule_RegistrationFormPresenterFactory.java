/*
 * Supplies a RegistrationFormPresenter built from account logic, login logic and franchise
 * preferences. The three are pulled from providers each time get() runs and handed, together with
 * the stored PresenterModule, to a static helper. That helper calls the module's
 * registrationFormPresenter and throws if the module gives back null. The constructor and create()
 * only capture references, so dependency resolution is deferred to the first get().
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_RegistrationFormPresenterFactory implements Provider {
  /**
   * Receiver of registrationFormPresenter in the static helper; fixed for the life of this object.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<LoginLogic> loginLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Nothing is validated or resolved here; null arguments surface as a NullPointerException on the
   * first get().
   */
  public PresenterModule_RegistrationFormPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<LoginLogic> loginLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public RegistrationFormPresenter get() {
    // Providers are asked in argument order (account, login, franchise prefs). If one throws, the
    // module is not called, and every call repeats the whole sequence.
    return registrationFormPresenter(module, accountLogicProvider.get(), loginLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_RegistrationFormPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<LoginLogic> loginLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_RegistrationFormPresenterFactory(module, accountLogicProvider, loginLogicProvider, franchisePrefsProvider);
  }

  /**
   * Can be called with resolved values, bypassing providers. checkNotNullFromProvides turns a null
   * presenter from the module into a NullPointerException.
   */
  public static RegistrationFormPresenter registrationFormPresenter(PresenterModule instance,
      AccountLogic accountLogic, LoginLogic loginLogic, FranchisePrefs franchisePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.registrationFormPresenter(accountLogic, loginLogic, franchisePrefs));
  }
}
