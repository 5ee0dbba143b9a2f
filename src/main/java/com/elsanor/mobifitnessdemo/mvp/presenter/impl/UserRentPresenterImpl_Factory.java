/*
 * Supplies UserRentPresenterImpl instances from four held providers of AccountLogic, RentLogic,
 * CountryLogic and ClubPrefs. Nothing is resolved when the factory is built. Each get() asks all
 * four providers once, in argument order, and passes the results to newInstance, which invokes the
 * presenter's constructor, so every get() yields a distinct presenter. Whether the injected
 * objects are shared between presenters is decided by the providers, not here.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Provider;

public final class UserRentPresenterImpl_Factory implements Provider<UserRentPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<RentLogic> rentLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ClubPrefs> clubPrefsProvider;

  public UserRentPresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<RentLogic> rentLogicProvider, javax.inject.Provider<CountryLogic> countryLogicProvider, javax.inject.Provider<ClubPrefs> clubPrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.rentLogicProvider = rentLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public UserRentPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), rentLogicProvider.get(), countryLogicProvider.get(), clubPrefsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it does no caching, so two calls give two
   * independent factories.
   */
  public static UserRentPresenterImpl_Factory create(javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<RentLogic> rentLogicProvider, javax.inject.Provider<CountryLogic> countryLogicProvider, javax.inject.Provider<ClubPrefs> clubPrefsProvider) {
    return new UserRentPresenterImpl_Factory(accountLogicProvider, rentLogicProvider, countryLogicProvider, clubPrefsProvider);
  }

  /**
   * Lets code that already holds the four objects build a presenter without going through
   * providers.
   */
  public static UserRentPresenterImpl newInstance(AccountLogic accountLogic, RentLogic rentLogic, CountryLogic countryLogic, ClubPrefs clubPrefs) {
    return new UserRentPresenterImpl(accountLogic, rentLogic, countryLogic, clubPrefs);
  }
}
