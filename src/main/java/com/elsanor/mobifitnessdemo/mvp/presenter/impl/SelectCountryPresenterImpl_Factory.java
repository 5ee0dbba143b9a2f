/*
 * Builds SelectCountryPresenterImpl objects from an AccountLogic provider and a CountryLogic
 * provider. Both are stored at construction and used only when get() is called. get() and create()
 * both go through static helpers, so newInstance is the only place that calls the presenter
 * constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;

import dagger.internal.Provider;

public final class SelectCountryPresenterImpl_Factory implements Provider<SelectCountryPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  public SelectCountryPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public SelectCountryPresenterImpl get() {
    // Each call asks both providers again and constructs a new presenter. Nothing is cached in
    // this class, so two get() calls give two distinct presenters.
    return newInstance(accountLogicProvider.get(), countryLogicProvider.get());
  }

  public static SelectCountryPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider) {
    return new SelectCountryPresenterImpl_Factory(accountLogicProvider, countryLogicProvider);
  }

  public static SelectCountryPresenterImpl newInstance(
      AccountLogic accountLogic, CountryLogic countryLogic) {
    return new SelectCountryPresenterImpl(accountLogic, countryLogic);
  }
}
