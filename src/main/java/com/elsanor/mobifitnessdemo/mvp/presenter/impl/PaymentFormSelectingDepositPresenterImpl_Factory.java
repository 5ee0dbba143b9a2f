/*
 * Creates PaymentFormSelectingDepositPresenterImpl objects for Dagger from six providers: account,
 * payment and country logic, argument and result storages, and a pinnable info sender. The
 * constructor and create only retain the providers. get() asks each for a value at call time and
 * forwards the six values through newInstance to the presenter constructor. Because newInstance
 * always calls new, each get() yields its own presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Provider;

public final class PaymentFormSelectingDepositPresenterImpl_Factory
    implements Provider<PaymentFormSelectingDepositPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PaymentLogic> paymentLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PaymentFormSelectingDepositPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PaymentLogic> paymentLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Plain assignments. A null provider is not rejected here and only fails once get()
    // dereferences it.
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public PaymentFormSelectingDepositPresenterImpl get() {
    // Arguments are resolved in declaration order. If paymentLogicProvider.get() throws, the
    // country, argument storage, result storage and info sender providers are never consulted.
    return newInstance(
        (AccountLogic) accountLogicProvider.get(),
        (PaymentLogic) paymentLogicProvider.get(),
        (CountryLogic) countryLogicProvider.get(),
        (ArgsStorage) argsStorageProvider.get(),
        (ResultStorage) resultStorageProvider.get(),
        (PinnableInfoSender) pinnableInfoSenderProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. The returned factory has
   * not touched any provider yet.
   */
  public static PaymentFormSelectingDepositPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PaymentLogic> paymentLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PaymentFormSelectingDepositPresenterImpl_Factory(
        accountLogicProvider,
        paymentLogicProvider,
        countryLogicProvider,
        argsStorageProvider,
        resultStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Lets tests or manual wiring build the presenter from ready-made dependencies. get() relies on
   * the same method, so both paths stay consistent.
   */
  public static PaymentFormSelectingDepositPresenterImpl newInstance(
      AccountLogic accountLogic,
      PaymentLogic paymentLogic,
      CountryLogic countryLogic,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new PaymentFormSelectingDepositPresenterImpl(
        accountLogic,
        paymentLogic,
        countryLogic,
        argsStorage,
        resultStorage,
        pinnableInfoSender);
  }
}
