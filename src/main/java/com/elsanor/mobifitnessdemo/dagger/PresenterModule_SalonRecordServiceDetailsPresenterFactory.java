/*
 * Provides a SalonRecordServiceDetailsPresenter by resolving account, country and salon recording
 * logic from providers at request time. It passes those values, with the stored PresenterModule,
 * to a static helper that calls salonRecordServiceDetailsPresenter on the module. That helper
 * fails on a null result. The dependency set and call order match the salon record history and
 * services factories, but the module method called here is different.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_SalonRecordServiceDetailsPresenterFactory implements Provider {
  /**
   * Target of the module call made in the static helper.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  /**
   * Captures references only, so construction never triggers a provider and never fails on a null
   * argument.
   */
  public PresenterModule_SalonRecordServiceDetailsPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordServiceDetailsPresenter get() {
    // Arguments resolve left to right: account logic, country logic, salon recording logic. An
    // exception in one skips the rest, and repeated calls resolve everything and call the module
    // again.
    return salonRecordServiceDetailsPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  /**
   * Delegates straight to the constructor with identical arguments.
   */
  public static PresenterModule_SalonRecordServiceDetailsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonRecordServiceDetailsPresenterFactory(module, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null return from the module with a NullPointerException, so
   * the result is never null.
   */
  public static SalonRecordServiceDetailsPresenter salonRecordServiceDetailsPresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic,
      SalonRecordingLogic salonRecordingLogic) {
    return Preconditions.checkNotNullFromProvides(instance.salonRecordServiceDetailsPresenter(accountLogic, countryLogic, salonRecordingLogic));
  }
}
