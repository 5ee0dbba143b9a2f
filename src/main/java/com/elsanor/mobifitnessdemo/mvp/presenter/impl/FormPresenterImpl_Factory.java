/*
 * Supplies FormPresenterImpl objects to Dagger from three providers for account, country and form
 * logic. The constructor and create only store the providers. Nothing is resolved until get(),
 * which asks each provider for one value and passes the three results to newInstance. newInstance
 * runs the presenter constructor, so each get() call yields a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;

import dagger.internal.Provider;

public final class FormPresenterImpl_Factory implements Provider<FormPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<FormLogic> formLogicProvider;

  public FormPresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<FormLogic> formLogicProvider) {
    // The providers are stored without a null check, so a null provider only shows up as a
    // NullPointerException when get() first dereferences it.
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.formLogicProvider = formLogicProvider;
  }

  @Override
  public FormPresenterImpl get() {
    // Java evaluates arguments left to right, so if accountLogicProvider.get() throws, the country
    // and form providers are never queried and no presenter is built.
    return newInstance(
        (AccountLogic) accountLogicProvider.get(),
        (CountryLogic) countryLogicProvider.get(),
        (FormLogic) formLogicProvider.get());
  }

  public static FormPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<FormLogic> formLogicProvider) {
    return new FormPresenterImpl_Factory(
        accountLogicProvider, countryLogicProvider, formLogicProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a presenter directly, bypassing
   * the providers.
   */
  public static FormPresenterImpl newInstance(
      AccountLogic accountLogic, CountryLogic countryLogic, FormLogic formLogic) {
    return new FormPresenterImpl(accountLogic, countryLogic, formLogic);
  }
}
