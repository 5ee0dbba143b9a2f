/*
 * Supplies a PaymentFormSelectingDepositPresenter from six dependencies: account, payment and
 * country logic, argument and result storage, and a pinnable info sender. They are passed to the
 * held PresenterModule's providePaymentFormSelectingDepositPresenter. Compared with the payment
 * form factory, CountryLogic takes the place of franchise preferences, and the rest of the
 * dependency list is the same. Wiring through the constructor or create resolves nothing. Each
 * get() queries all six providers in order, delegates to the module, and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvidePaymentFormSelectingDepositPresenterFactory implements Provider {
	/**
	 * Module that performs construction; the factory never instantiates the presenter itself.
	 */
	private final PresenterModule module;

	/**
	 * Providers below are queried afresh on every get() call, so whether dependencies are shared
	 * is decided by each provider's scoping, not by this class.
	 */
	private final javax.inject.Provider<AccountLogic> accountLogicProvider;

	private final javax.inject.Provider<PaymentLogic> paymentLogicProvider;

	private final javax.inject.Provider<CountryLogic> countryLogicProvider;

	private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

	private final javax.inject.Provider<ResultStorage> resultStorageProvider;

	private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

	public PresenterModule_ProvidePaymentFormSelectingDepositPresenterFactory(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PaymentLogic> paymentLogicProvider, javax.inject.Provider<CountryLogic> countryLogicProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider, javax.inject.Provider<ResultStorage> resultStorageProvider, javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
		// Only records references; no provider is invoked or checked for null until get() runs.
		this.module = module;
		this.accountLogicProvider = accountLogicProvider;
		this.paymentLogicProvider = paymentLogicProvider;
		this.countryLogicProvider = countryLogicProvider;
		this.argsStorageProvider = argsStorageProvider;
		this.resultStorageProvider = resultStorageProvider;
		this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
	}

	/**
	 * Resolves account, payment, country, args storage, result storage and info sender in that
	 * order on every call, then delegates; the presenter is not cached, so identity across calls
	 * depends on the module.
	 */
	@Override
	public PaymentFormSelectingDepositPresenter get() {
		return providePaymentFormSelectingDepositPresenter(module, accountLogicProvider.get(), paymentLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
	}

	/**
	 * Static alternative to the constructor, producing a new factory over the same module and
	 * providers with nothing resolved yet.
	 */
	public static PresenterModule_ProvidePaymentFormSelectingDepositPresenterFactory create(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PaymentLogic> paymentLogicProvider, javax.inject.Provider<CountryLogic> countryLogicProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider, javax.inject.Provider<ResultStorage> resultStorageProvider, javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
		return new PresenterModule_ProvidePaymentFormSelectingDepositPresenterFactory(module, accountLogicProvider, paymentLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
	}

	/**
	 * Direct path for callers already holding the six instances; countryLogic goes third, matching
	 * the module method's parameter order.
	 */
	public static PaymentFormSelectingDepositPresenter providePaymentFormSelectingDepositPresenter(PresenterModule instance, AccountLogic accountLogic, PaymentLogic paymentLogic, CountryLogic countryLogic, ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender infoSender) {
		// checkNotNullFromProvides throws a NullPointerException if the module returns null,
		// guaranteeing a non-null presenter to every caller.
		return Preconditions.checkNotNullFromProvides(instance.providePaymentFormSelectingDepositPresenter(accountLogic, paymentLogic, countryLogic, argsStorage, resultStorage, infoSender));
	}

}
