/*
 * Produces PersonalInfoPreviewPresenterImpl objects for Dagger from six providers of account,
 * deposit, purchase, country and club logic plus an arguments storage. The constructor and create
 * just keep the providers. get() resolves each provider once per call and passes the results
 * through newInstance into the presenter constructor. Every get() thus returns a new presenter,
 * while dependency sharing is decided by the providers themselves.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Provider;

public final class PersonalInfoPreviewPresenterImpl_Factory
    implements Provider<PersonalInfoPreviewPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<DepositLogic> depositLogicProvider;

  private final javax.inject.Provider<PurchaseLogic> purchaseLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  public PersonalInfoPreviewPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<DepositLogic> depositLogicProvider,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    // Assignments with no validation. A null provider surfaces as a NullPointerException only when
    // get() reaches it.
    this.accountLogicProvider = accountLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public PersonalInfoPreviewPresenterImpl get() {
    // Evaluation runs in argument order. A failure in purchaseLogicProvider, for instance,
    // prevents the country, club and argument storage providers from being called.
    return newInstance(
        (AccountLogic) accountLogicProvider.get(),
        (DepositLogic) depositLogicProvider.get(),
        (PurchaseLogic) purchaseLogicProvider.get(),
        (CountryLogic) countryLogicProvider.get(),
        (ClubLogic) clubLogicProvider.get(),
        (ArgsStorage) argsStorageProvider.get());
  }

  /**
   * Static form of the constructor taking the providers in the same order. Creating the factory
   * resolves no dependency.
   */
  public static PersonalInfoPreviewPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<DepositLogic> depositLogicProvider,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    return new PersonalInfoPreviewPresenterImpl_Factory(
        accountLogicProvider,
        depositLogicProvider,
        purchaseLogicProvider,
        countryLogicProvider,
        clubLogicProvider,
        argsStorageProvider);
  }

  /**
   * Builds the presenter directly from six concrete dependencies, in the order the presenter
   * constructor expects them.
   */
  public static PersonalInfoPreviewPresenterImpl newInstance(
      AccountLogic accountLogic,
      DepositLogic depositLogic,
      PurchaseLogic purchaseLogic,
      CountryLogic countryLogic,
      ClubLogic clubLogic,
      ArgsStorage argsStorage) {
    return new PersonalInfoPreviewPresenterImpl(
        accountLogic, depositLogic, purchaseLogic, countryLogic, clubLogic, argsStorage);
  }
}
