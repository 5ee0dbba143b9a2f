/*
 * Builds ProfileServiceFreezingFormPresenterImpl objects from six collaborators: AccountLogic,
 * PurchaseLogic, ClubLogic, ArgsStorage, ResultStorage and PinnableInfoSender. create or the
 * constructor keeps a javax.inject provider for each. get resolves them and newInstance passes
 * them to the presenter constructor. The providers are the only state, so repeated get calls
 * differ only in what those providers return.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Provider;

public final class ProfileServiceFreezingFormPresenterImpl_Factory implements Provider<ProfileServiceFreezingFormPresenterImpl> {
  /**
   * Each of the six fields is final and assigned once. They map one to one, in order, onto the
   * presenter constructor's parameters.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PurchaseLogic> purchaseLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public ProfileServiceFreezingFormPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Only stores the providers: a null provider is accepted here and fails only when get calls
    // it.
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileServiceFreezingFormPresenterImpl get() {
    // Makes six provider calls per invocation, evaluated left to right. If purchaseLogicProvider,
    // the second, throws, the remaining four are skipped and no presenter is built.
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(), clubLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static ProfileServiceFreezingFormPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PurchaseLogic> purchaseLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Equivalent to calling the constructor with the same argument order, which the six distinct
    // types keep correct at compile time.
    return new ProfileServiceFreezingFormPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider, clubLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Builds the presenter from ready instances. It is also the single place where get calls the
   * constructor.
   */
  public static ProfileServiceFreezingFormPresenterImpl newInstance(AccountLogic accountLogic, PurchaseLogic purchaseLogic, ClubLogic clubLogic, ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return new ProfileServiceFreezingFormPresenterImpl(accountLogic, purchaseLogic, clubLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
