/*
 * Supplies a FranchiseCountryListPresenter, taking the same two dependencies as the city and
 * franchise list factories: AccountLogic and FranchiseSelectionLogic. They are resolved from their
 * providers inside get() and passed to the held PresenterModule. The module's result must be
 * non-null or a NullPointerException is thrown.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvideFranchiseCountryListPresenterFactory implements Provider {
	/**
	 * Holder of provideFranchiseCountryListPresenter, which performs the actual construction.
	 */
	private final PresenterModule module;

	private final javax.inject.Provider<AccountLogic> accountLogicProvider;

	private final javax.inject.Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

	public PresenterModule_ProvideFranchiseCountryListPresenterFactory(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
		this.module = module;
		this.accountLogicProvider = accountLogicProvider;
		this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
	}

	/**
	 * Each call queries both providers in order, account first, and invokes the module afresh;
	 * nothing is cached between calls.
	 */
	@Override
	public FranchiseCountryListPresenter get() {
		return provideFranchiseCountryListPresenter(module, accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
	}

	public static PresenterModule_ProvideFranchiseCountryListPresenterFactory create(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
		return new PresenterModule_ProvideFranchiseCountryListPresenterFactory(module, accountLogicProvider, franchiseSelectionLogicProvider);
	}

	/**
	 * Callable without providers when both instances are already available;
	 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
	 */
	public static FranchiseCountryListPresenter provideFranchiseCountryListPresenter(PresenterModule instance, AccountLogic accountLogic, FranchiseSelectionLogic selectionLogic) {
		return Preconditions.checkNotNullFromProvides(instance.provideFranchiseCountryListPresenter(accountLogic, selectionLogic));
	}

}
