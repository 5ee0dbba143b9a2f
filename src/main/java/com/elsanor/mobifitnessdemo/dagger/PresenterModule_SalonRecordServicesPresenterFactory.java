/*
 * Creates a SalonRecordServicesPresenter when get() is called. It resolves account logic, country
 * logic and salon recording logic through providers and passes them to the module's
 * salonRecordServicesPresenter via a static helper that rejects null. Only references are kept
 * between calls. Each request walks the three providers in order and then calls the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_SalonRecordServicesPresenterFactory implements Provider {
  /**
   * Module whose salonRecordServicesPresenter method performs construction.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  /**
   * No provider is touched and nothing is checked here; problems with arguments appear only when
   * get() runs.
   */
  public PresenterModule_SalonRecordServicesPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordServicesPresenter get() {
    // Providers are read in the order account, country, salon recording logic. If any of them
    // throws, the module is not invoked, and nothing from the call is kept for later calls.
    return salonRecordServicesPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordServicesPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonRecordServicesPresenterFactory(module, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider);
  }

  /**
   * Accepts already-resolved dependencies. If the module's method returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of returning it.
   */
  public static SalonRecordServicesPresenter salonRecordServicesPresenter(PresenterModule instance,
      AccountLogic accountLogic, CountryLogic countryLogic,
      SalonRecordingLogic salonRecordingLogic) {
    return Preconditions.checkNotNullFromProvides(instance.salonRecordServicesPresenter(accountLogic, countryLogic, salonRecordingLogic));
  }
}
