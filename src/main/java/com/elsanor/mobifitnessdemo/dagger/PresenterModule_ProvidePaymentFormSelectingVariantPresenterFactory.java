/*
 * Supplies a PaymentFormSelectingVariantPresenter on request by handing five dependencies, each
 * read from its own javax.inject.Provider, to the PresenterModule method that builds the
 * presenter. The constructor or create() only stores the module and the providers. Each get() call
 * then asks every provider for a value and passes the results to the static
 * providePaymentFormSelectingVariantPresenter. That helper calls the module and rejects a null
 * result. No dependency is resolved at construction, and every get() call queries all providers
 * and the module again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvidePaymentFormSelectingVariantPresenterFactory implements Provider {
  /**
   * Receiver for the static helper: the module method called on this instance builds the
   * presenter.
   */
  private final PresenterModule module;

  /**
   * The provider fields are read only inside get(), so each dependency is resolved at the moment a
   * presenter is requested, not when this object is built.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PaymentLogic> paymentLogicProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Stores references without calling any provider or checking for null. A null provider or module
   * shows up only later, as a NullPointerException on the first get().
   */
  public PresenterModule_ProvidePaymentFormSelectingVariantPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PaymentLogic> paymentLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public PaymentFormSelectingVariantPresenter get() {
    // Java evaluates arguments left to right, so providers are asked in the order account,
    // payment, args, result, pinnable info sender. If one throws, the later providers are not
    // called and the module is never reached.
    return providePaymentFormSelectingVariantPresenter(module, accountLogicProvider.get(), paymentLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Only calls the constructor with the same arguments, in the same order.
   */
  public static PresenterModule_ProvidePaymentFormSelectingVariantPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PaymentLogic> paymentLogicProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProvidePaymentFormSelectingVariantPresenterFactory(module, accountLogicProvider, paymentLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Takes already-resolved values, so the module method can be reached without providers.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a caller
   * never receives a null presenter.
   */
  public static PaymentFormSelectingVariantPresenter providePaymentFormSelectingVariantPresenter(
      PresenterModule instance, AccountLogic accountLogic, PaymentLogic paymentLogic, ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentFormSelectingVariantPresenter(accountLogic, paymentLogic, argsStorage, resultStorage, pinnableInfoSender));
  }
}
