/*
 * Builds PaymentFormSelectingVariantPresenterImpl objects for Dagger from five providers for
 * account and payment logic, argument and result storages, and a pinnable info sender. The
 * providers are stored at construction and resolved only inside get(). get() passes their values,
 * in order, through newInstance to the presenter constructor. Each call constructs a new
 * presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Provider;

public final class PaymentFormSelectingVariantPresenterImpl_Factory
    implements Provider<PaymentFormSelectingVariantPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PaymentLogic> paymentLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PaymentFormSelectingVariantPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PaymentLogic> paymentLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // The constructor does not check for null, so a missing provider becomes a
    // NullPointerException on the first get().
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public PaymentFormSelectingVariantPresenterImpl get() {
    // Providers are called left to right. If argsStorageProvider throws, resultStorageProvider and
    // pinnableInfoSenderProvider are not queried.
    return newInstance(
        (AccountLogic) accountLogicProvider.get(),
        (PaymentLogic) paymentLogicProvider.get(),
        (ArgsStorage) argsStorageProvider.get(),
        (ResultStorage) resultStorageProvider.get(),
        (PinnableInfoSender) pinnableInfoSenderProvider.get());
  }

  /**
   * Same effect as calling the constructor directly. Nothing is resolved until get() is invoked on
   * the result.
   */
  public static PaymentFormSelectingVariantPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PaymentLogic> paymentLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PaymentFormSelectingVariantPresenterImpl_Factory(
        accountLogicProvider,
        paymentLogicProvider,
        argsStorageProvider,
        resultStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Direct construction from existing dependencies. The five values are forwarded positionally, so
   * their order must follow the presenter constructor.
   */
  public static PaymentFormSelectingVariantPresenterImpl newInstance(
      AccountLogic accountLogic,
      PaymentLogic paymentLogic,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new PaymentFormSelectingVariantPresenterImpl(
        accountLogic,
        paymentLogic,
        argsStorage,
        resultStorage,
        pinnableInfoSender);
  }
}
