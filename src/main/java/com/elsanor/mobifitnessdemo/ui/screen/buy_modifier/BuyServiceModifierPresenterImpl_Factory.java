/*
 * Builds BuyServiceModifierPresenterImpl objects for dependency injection. The constructor or
 * create stores five providers without querying them; each get call then asks every provider for a
 * value and hands the five values to newInstance, which calls the presenter constructor directly.
 * newInstance can also be used on its own by a caller that already holds the dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class BuyServiceModifierPresenterImpl_Factory implements Provider {
  /**
   * Providers are kept unresolved and queried anew on every get call, not once at construction.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ServiceModifierLogic> serviceModifierLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ClubPrefs> clubPrefsProvider;

  private final javax.inject.Provider<Scheduler> foregroundSchedulerProvider;

  /**
   * Only stores the five references; no provider is queried here, so building the factory touches
   * none of the dependencies.
   */
  public BuyServiceModifierPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ServiceModifierLogic> serviceModifierLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider,
      javax.inject.Provider<Scheduler> foregroundSchedulerProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.serviceModifierLogicProvider = serviceModifierLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  /**
   * Java evaluates arguments left to right, so providers are queried in constructor-parameter
   * order; an exception from any provider propagates and no presenter is built.
   */
  @Override
  public BuyServiceModifierPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), serviceModifierLogicProvider.get(), countryLogicProvider.get(), clubPrefsProvider.get(), foregroundSchedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same arguments; each call returns a new factory,
   * nothing is cached.
   */
  public static BuyServiceModifierPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ServiceModifierLogic> serviceModifierLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider,
      javax.inject.Provider<Scheduler> foregroundSchedulerProvider) {
    return new BuyServiceModifierPresenterImpl_Factory(accountLogicProvider, serviceModifierLogicProvider, countryLogicProvider, clubPrefsProvider, foregroundSchedulerProvider);
  }

  /**
   * Passes its arguments straight to the presenter constructor with no checks, so each call yields
   * a distinct presenter and any null handling is left to that constructor.
   */
  public static BuyServiceModifierPresenterImpl newInstance(AccountLogic accountLogic,
      ServiceModifierLogic serviceModifierLogic, CountryLogic countryLogic, ClubPrefs clubPrefs,
      Scheduler foregroundScheduler) {
    return new BuyServiceModifierPresenterImpl(accountLogic, serviceModifierLogic, countryLogic, clubPrefs, foregroundScheduler);
  }
}
