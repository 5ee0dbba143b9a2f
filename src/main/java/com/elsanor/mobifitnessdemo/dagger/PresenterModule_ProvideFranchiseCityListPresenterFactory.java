/*
 * Supplies a FranchiseCityListPresenter by resolving AccountLogic and FranchiseSelectionLogic from
 * their providers and delegating to the held PresenterModule. Construction and create only store
 * references. Lookups happen on each get() call, and a null module result causes a
 * NullPointerException instead of being returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvideFranchiseCityListPresenterFactory implements Provider {
	/**
	 * Module that actually builds the city list presenter; the factory only collects its
	 * arguments.
	 */
	private final PresenterModule module;

	private final javax.inject.Provider<AccountLogic> accountLogicProvider;

	private final javax.inject.Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

	public PresenterModule_ProvideFranchiseCityListPresenterFactory(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
		this.module = module;
		this.accountLogicProvider = accountLogicProvider;
		this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
	}

	/**
	 * Resolves account logic then selection logic on every call and calls the module each time,
	 * with no caching, so the presenter is only as shared as the module makes it.
	 */
	@Override
	public FranchiseCityListPresenter get() {
		return provideFranchiseCityListPresenter(module, accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
	}

	public static PresenterModule_ProvideFranchiseCityListPresenterFactory create(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
		return new PresenterModule_ProvideFranchiseCityListPresenterFactory(module, accountLogicProvider, franchiseSelectionLogicProvider);
	}

	/**
	 * Direct entry for callers already holding both dependencies; the null check throws if the
	 * module method returns null.
	 */
	public static FranchiseCityListPresenter provideFranchiseCityListPresenter(PresenterModule instance, AccountLogic accountLogic, FranchiseSelectionLogic selectionLogic) {
		return Preconditions.checkNotNullFromProvides(instance.provideFranchiseCityListPresenter(accountLogic, selectionLogic));
	}

}
