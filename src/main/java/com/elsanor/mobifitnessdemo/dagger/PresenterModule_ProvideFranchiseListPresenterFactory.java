/*
 * Supplies a FranchiseListPresenter by pulling AccountLogic and FranchiseSelectionLogic from their
 * providers and passing them to the held PresenterModule. Creating the factory resolves nothing;
 * both providers are first queried inside get(). A null result from the module is turned into a
 * NullPointerException, not returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvideFranchiseListPresenterFactory implements Provider {
	/**
	 * Module whose provideFranchiseListPresenter method builds the presenter.
	 */
	private final PresenterModule module;

	private final javax.inject.Provider<AccountLogic> accountLogicProvider;

	private final javax.inject.Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

	public PresenterModule_ProvideFranchiseListPresenterFactory(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
		this.module = module;
		this.accountLogicProvider = accountLogicProvider;
		this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
	}

	/**
	 * Resolves account logic, then selection logic, on every call and delegates without caching,
	 * so repeated calls may or may not share a presenter depending on the module.
	 */
	@Override
	public FranchiseListPresenter get() {
		return provideFranchiseListPresenter(module, accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
	}

	public static PresenterModule_ProvideFranchiseListPresenterFactory create(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
		return new PresenterModule_ProvideFranchiseListPresenterFactory(module, accountLogicProvider, franchiseSelectionLogicProvider);
	}

	/**
	 * checkNotNullFromProvides guarantees a non-null return or throws a NullPointerException.
	 */
	public static FranchiseListPresenter provideFranchiseListPresenter(PresenterModule instance, AccountLogic accountLogic, FranchiseSelectionLogic selectionLogic) {
		return Preconditions.checkNotNullFromProvides(instance.provideFranchiseListPresenter(accountLogic, selectionLogic));
	}

}
