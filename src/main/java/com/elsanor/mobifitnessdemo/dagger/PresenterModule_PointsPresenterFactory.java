/*
 * Supplies the PointsPresenter binding by resolving an AccountLogic and a FranchisePrefs from
 * their providers and passing both to PresenterModule.pointsPresenter. The constructor and
 * create() only store references, so resolution waits for get(). Each get() call repeats the
 * resolution and the module call, and this class caches nothing. The static pointsPresenter method
 * lets a caller that already holds both dependencies build the presenter without providers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_PointsPresenterFactory implements Provider {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_PointsPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public PointsPresenter get() {
    return pointsPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_PointsPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_PointsPresenterFactory(module, accountLogicProvider, franchisePrefsProvider);
  }

  public static PointsPresenter pointsPresenter(PresenterModule module,
      AccountLogic accountLogic, FranchisePrefs franchisePrefs) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null presenter never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(module.pointsPresenter(accountLogic, franchisePrefs));
  }
}
