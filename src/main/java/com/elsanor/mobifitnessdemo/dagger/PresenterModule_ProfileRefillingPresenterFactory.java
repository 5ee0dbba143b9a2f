/*
 * Supplies ProfileRefillingPresenter by resolving AccountLogic and FranchisePrefs on each get()
 * and passing them, in that order, to PresenterModule.profileRefillingPresenter, whose result must
 * not be null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProfileRefillingPresenterFactory implements Provider<ProfileRefillingPresenter> {
  private final PresenterModule module;

  /**
   * Both providers stay unresolved until get(), so whether each call sees fresh or shared
   * dependencies depends on how those providers are scoped.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_ProfileRefillingPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ProfileRefillingPresenter get() {
    // accountLogicProvider is resolved before franchisePrefsProvider because Java evaluates
    // arguments left to right; no result is cached, so every call repeats both lookups and the
    // module call.
    return profileRefillingPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_ProfileRefillingPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_ProfileRefillingPresenterFactory(
        module,
        accountLogicProvider,
        franchisePrefsProvider);
  }

  public static ProfileRefillingPresenter profileRefillingPresenter(PresenterModule module, AccountLogic accountLogic, FranchisePrefs franchisePrefs) {
    // A null from the module is rejected with NullPointerException rather than handed to the
    // graph; a non-null presenter is returned as is.
    return Preconditions.checkNotNullFromProvides(module.profileRefillingPresenter(accountLogic, franchisePrefs));
  }
}
