/*
 * Supplies UserRentDetailsPresenterImpl instances to the dependency-injection graph. The
 * constructor or create stores four providers without resolving them. Each get() then asks every
 * provider once for its object and hands the four results to newInstance, which calls the
 * presenter's constructor. A new presenter results from each get(). Whether the logic and prefs
 * objects are shared between presenters depends only on how those providers are scoped.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Provider;

public final class UserRentDetailsPresenterImpl_Factory implements Provider<UserRentDetailsPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<RentLogic> rentLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ClubPrefs> clubPrefsProvider;

  /**
   * No null checks happen here, so a null provider shows up only later, as a NullPointerException
   * inside get().
   */
  public UserRentDetailsPresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<RentLogic> rentLogicProvider, javax.inject.Provider<CountryLogic> countryLogicProvider, javax.inject.Provider<ClubPrefs> clubPrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.rentLogicProvider = rentLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public UserRentDetailsPresenterImpl get() {
    // Java evaluates these arguments left to right, so accountLogic is requested first and
    // clubPrefs last.
    return newInstance(accountLogicProvider.get(), rentLogicProvider.get(), countryLogicProvider.get(), clubPrefsProvider.get());
  }

  public static UserRentDetailsPresenterImpl_Factory create(javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<RentLogic> rentLogicProvider, javax.inject.Provider<CountryLogic> countryLogicProvider, javax.inject.Provider<ClubPrefs> clubPrefsProvider) {
    return new UserRentDetailsPresenterImpl_Factory(accountLogicProvider, rentLogicProvider, countryLogicProvider, clubPrefsProvider);
  }

  public static UserRentDetailsPresenterImpl newInstance(AccountLogic accountLogic, RentLogic rentLogic, CountryLogic countryLogic, ClubPrefs clubPrefs) {
    return new UserRentDetailsPresenterImpl(accountLogic, rentLogic, countryLogic, clubPrefs);
  }
}
