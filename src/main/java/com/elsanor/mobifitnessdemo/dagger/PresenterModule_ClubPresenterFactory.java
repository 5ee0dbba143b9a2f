/*
 * Supplies a ClubPresenter built from franchise preferences, customer properties, club logic,
 * salon recording logic and account logic. The constructor and create() only store the module and
 * the five providers. get() then asks every provider once per call and hands the values to the
 * static clubPresenter helper. That helper calls PresenterModule.clubPresenter and turns a null
 * result into NullPointerException, and it can also be called directly with dependencies already
 * in hand.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ClubPresenterFactory implements Provider<ClubPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  /**
   * No argument is checked here; a null provider or module surfaces only when get() dereferences
   * it.
   */
  public PresenterModule_ClubPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ClubPresenter get() {
    // Providers are asked left to right, starting with franchisePrefsProvider and ending with
    // accountLogicProvider. An exception from any of them stops the rest from being asked, and no
    // presenter is returned. Nothing is cached between calls, so repeated get() calls ask the
    // providers again.
    return clubPresenter(
        module,
        franchisePrefsProvider.get(),
        customerPropertiesProvider.get(),
        clubLogicProvider.get(),
        salonRecordingLogicProvider.get(),
        accountLogicProvider.get());
  }

  public static PresenterModule_ClubPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_ClubPresenterFactory(
        module,
        franchisePrefsProvider,
        customerPropertiesProvider,
        clubLogicProvider,
        salonRecordingLogicProvider,
        accountLogicProvider);
  }

  public static ClubPresenter clubPresenter(
      PresenterModule instance,
      FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties,
      ClubLogic clubLogic,
      SalonRecordingLogic salonRecordingLogic,
      AccountLogic accountLogic) {
    // Parameters are passed to the module in the same order this helper receives them. All five
    // types differ, so a misordered argument fails to compile rather than wiring the wrong object.
    return Preconditions.checkNotNullFromProvides(
        instance
            .clubPresenter(
                franchisePrefs,
                customerProperties,
                clubLogic,
                salonRecordingLogic,
                accountLogic));
  }
}
