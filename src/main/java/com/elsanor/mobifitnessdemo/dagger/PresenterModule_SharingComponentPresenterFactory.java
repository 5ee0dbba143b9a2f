/*
 * Supplies a SharingComponentPresenter by resolving AccountLogic and FranchisePrefs and forwarding
 * them to PresenterModule.sharingComponentPresenter. The module and both providers are fixed at
 * construction. Each get resolves both dependencies afresh, account logic before preferences, and
 * returns the module's result after a null check. This class caches no presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_SharingComponentPresenterFactory implements Provider<SharingComponentPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * References are stored unchecked; a null provider surfaces as a NullPointerException on get.
   */
  public PresenterModule_SharingComponentPresenterFactory(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {  
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public SharingComponentPresenter get() {  
    return sharingComponentPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_SharingComponentPresenterFactory create(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {  
    return new PresenterModule_SharingComponentPresenterFactory(module, accountLogicProvider, franchisePrefsProvider);
  }

  /**
   * Static entry for callers that hold resolved instances; throws NullPointerException if the
   * module yields null.
   */
  public static SharingComponentPresenter sharingComponentPresenter(PresenterModule instance, AccountLogic accountLogic, FranchisePrefs franchisePrefs) {  
    return Preconditions.checkNotNullFromProvides(instance.sharingComponentPresenter(accountLogic, franchisePrefs));
  }
}
