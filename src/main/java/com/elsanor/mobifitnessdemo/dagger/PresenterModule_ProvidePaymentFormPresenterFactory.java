/*
 * Supplies a PaymentFormPresenter by resolving six dependencies and handing them to the held
 * PresenterModule's providePaymentFormPresenter. Those are account and payment logic, franchise
 * preferences, argument and result storage, and a pinnable info sender. The constructor and create
 * only record the module and providers. Resolution happens inside get(), in a fixed order, each
 * time it is called. The static provide method is the single construction path and rejects a null
 * result from the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvidePaymentFormPresenterFactory implements Provider {
	/**
	 * Builds the presenter; this class only gathers the arguments for its provide method.
	 */
	private final PresenterModule module;

	/**
	 * Each provider is held unresolved and queried on every get() call, so the presenter's
	 * dependencies are shared only as far as each provider's scoping makes them.
	 */
	private final javax.inject.Provider<AccountLogic> accountLogicProvider;

	private final javax.inject.Provider<PaymentLogic> paymentLogicProvider;

	private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

	private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

	private final javax.inject.Provider<ResultStorage> resultStorageProvider;

	private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

	public PresenterModule_ProvidePaymentFormPresenterFactory(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PaymentLogic> paymentLogicProvider, javax.inject.Provider<FranchisePrefs> franchisePrefsProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider, javax.inject.Provider<ResultStorage> resultStorageProvider, javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
		// Stores references without calling or null-checking any provider; a missing provider
		// fails only later, in get().
		this.module = module;
		this.accountLogicProvider = accountLogicProvider;
		this.paymentLogicProvider = paymentLogicProvider;
		this.franchisePrefsProvider = franchisePrefsProvider;
		this.argsStorageProvider = argsStorageProvider;
		this.resultStorageProvider = resultStorageProvider;
		this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
	}

	/**
	 * Resolves the dependencies left to right: account, payment, franchise preferences, args
	 * storage, result storage, then info sender. It then calls the module once per get(), with no
	 * caching.
	 */
	@Override
	public PaymentFormPresenter get() {
		return providePaymentFormPresenter(module, accountLogicProvider.get(), paymentLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
	}

	/**
	 * Static equivalent of the constructor; returns a fresh factory that has not resolved any
	 * dependency.
	 */
	public static PresenterModule_ProvidePaymentFormPresenterFactory create(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PaymentLogic> paymentLogicProvider, javax.inject.Provider<FranchisePrefs> franchisePrefsProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider, javax.inject.Provider<ResultStorage> resultStorageProvider, javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
		return new PresenterModule_ProvidePaymentFormPresenterFactory(module, accountLogicProvider, paymentLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
	}

	/**
	 * Lets callers with the six instances already resolved bypass the providers; argument order
	 * must match the module method exactly.
	 */
	public static PaymentFormPresenter providePaymentFormPresenter(PresenterModule instance, AccountLogic accountLogic, PaymentLogic paymentLogic, FranchisePrefs franchisePrefs, ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender infoSender) {
		// checkNotNullFromProvides throws a NullPointerException if the module returns null, so
		// neither get() nor direct callers receive a null presenter.
		return Preconditions.checkNotNullFromProvides(instance.providePaymentFormPresenter(accountLogic, paymentLogic, franchisePrefs, argsStorage, resultStorage, infoSender));
	}

}
