/*
 * Supplies a SalonRecordSlotsPresenter, passing account logic, franchise preferences and salon
 * recording logic to the module's salonRecordSlotsPresenter. Unlike the other salon factories, the
 * second dependency is FranchisePrefs rather than country logic, and the argument order is
 * account, franchise prefs, salon recording logic. Providers are held until get() runs, and a
 * static helper performs the module call and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_SalonRecordSlotsPresenterFactory implements Provider {
  /**
   * Receiver for salonRecordSlotsPresenter in the static helper.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  /**
   * Stores the providers in the same order as the module method's parameters; none are called
   * here.
   */
  public PresenterModule_SalonRecordSlotsPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordSlotsPresenter get() {
    // Resolution follows argument order: account logic, franchise prefs, salon recording logic. A
    // failing provider stops the remaining ones, and every call repeats provider lookups and the
    // module call.
    return salonRecordSlotsPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordSlotsPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonRecordSlotsPresenterFactory(module, accountLogicProvider, franchisePrefsProvider, salonRecordingLogicProvider);
  }

  /**
   * Reachable without providers. checkNotNullFromProvides throws a NullPointerException when the
   * module returns null, so callers can rely on a non-null presenter.
   */
  public static SalonRecordSlotsPresenter salonRecordSlotsPresenter(PresenterModule instance,
      AccountLogic accountLogic, FranchisePrefs franchisePrefs,
      SalonRecordingLogic salonRecordingLogic) {
    return Preconditions.checkNotNullFromProvides(instance.salonRecordSlotsPresenter(accountLogic, franchisePrefs, salonRecordingLogic));
  }
}
