/*
 * Produces a SalonRecordHistoryPresenter from account logic, country logic and salon recording
 * logic. These are resolved through providers only when get() is called. The resolved values and
 * the stored PresenterModule go to the static salonRecordHistoryPresenter helper, which calls the
 * module method of the same name and guards against a null return. create() simply constructs this
 * object, so wiring code can build it without resolving any dependency.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_SalonRecordHistoryPresenterFactory implements Provider {
  /**
   * Module instance that the static helper calls to build the presenter.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  /**
   * Stores arguments as-is; no provider is invoked, and no null check is made.
   */
  public PresenterModule_SalonRecordHistoryPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordHistoryPresenter get() {
    // Evaluation order is account, country, then salon recording logic. A throwing provider stops
    // the later ones, and each call runs the providers and the module afresh.
    return salonRecordHistoryPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordHistoryPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonRecordHistoryPresenterFactory(module, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider);
  }

  /**
   * Works without providers when values are already at hand. checkNotNullFromProvides throws a
   * NullPointerException if the module yields null, so no null presenter escapes.
   */
  public static SalonRecordHistoryPresenter salonRecordHistoryPresenter(PresenterModule instance,
      AccountLogic accountLogic, CountryLogic countryLogic,
      SalonRecordingLogic salonRecordingLogic) {
    return Preconditions.checkNotNullFromProvides(instance.salonRecordHistoryPresenter(accountLogic, countryLogic, salonRecordingLogic));
  }
}
