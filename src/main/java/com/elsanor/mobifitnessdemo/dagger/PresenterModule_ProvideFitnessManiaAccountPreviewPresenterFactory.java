/*
 * Supplies a FitnessManiaAccountPreviewPresenter by resolving AccountLogic, PurchaseLogic and
 * ArgsStorage from their providers and delegating construction to the held PresenterModule. Wiring
 * through the constructor or create only stores references, and the providers are first queried
 * inside get(). The result passes a non-null check before it is returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory implements Provider {
	/**
	 * Performs the real construction; this factory only gathers arguments for it.
	 */
	private final PresenterModule module;

	private final javax.inject.Provider<AccountLogic> accountLogicProvider;

	private final javax.inject.Provider<PurchaseLogic> purchaseLogicProvider;

	private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

	public PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PurchaseLogic> purchaseLogicProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider) {
		this.module = module;
		this.accountLogicProvider = accountLogicProvider;
		this.purchaseLogicProvider = purchaseLogicProvider;
		this.argsStorageProvider = argsStorageProvider;
	}

	/**
	 * Each call re-queries all three providers in the order account, purchase, args and calls the
	 * module again, so repeated calls share instances only if the providers or module return
	 * shared ones.
	 */
	@Override
	public FitnessManiaAccountPreviewPresenter get() {
		return provideFitnessManiaAccountPreviewPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get());
	}

	public static PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory create(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PurchaseLogic> purchaseLogicProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider) {
		return new PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, argsStorageProvider);
	}

	/**
	 * Usable directly when the three dependencies are already in hand; checkNotNullFromProvides
	 * throws a NullPointerException if the module yields null.
	 */
	public static FitnessManiaAccountPreviewPresenter provideFitnessManiaAccountPreviewPresenter(PresenterModule instance, AccountLogic accountLogic, PurchaseLogic purchaseLogic, ArgsStorage argsStorage) {
		return Preconditions.checkNotNullFromProvides(instance.provideFitnessManiaAccountPreviewPresenter(accountLogic, purchaseLogic, argsStorage));
	}

}
