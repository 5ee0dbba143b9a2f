/*
 * Supplies a FitnessManiaBottomButtonsPresenter by resolving AccountLogic and ClubLogic from their
 * providers and passing them to the held PresenterModule, which does the construction. Nothing is
 * resolved when the factory is wired; both lookups happen in get(), and a null result from the
 * module is rejected.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory implements Provider {
	/**
	 * Target of every get() call; the presenter instance comes from this module's method.
	 */
	private final PresenterModule module;

	private final javax.inject.Provider<AccountLogic> accountLogicProvider;

	private final javax.inject.Provider<ClubLogic> clubLogicProvider;

	public PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<ClubLogic> clubLogicProvider) {
		this.module = module;
		this.accountLogicProvider = accountLogicProvider;
		this.clubLogicProvider = clubLogicProvider;
	}

	/**
	 * Queries the account provider before the club provider on each call, then delegates; no
	 * result is cached here.
	 */
	@Override
	public FitnessManiaBottomButtonsPresenter get() {
		return provideFitnessManiaBottomButtonsPresenter(module, accountLogicProvider.get(), clubLogicProvider.get());
	}

	public static PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory create(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<ClubLogic> clubLogicProvider) {
		return new PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory(module, accountLogicProvider, clubLogicProvider);
	}

	/**
	 * checkNotNullFromProvides throws a NullPointerException when the module returns null, so
	 * callers never receive a null presenter.
	 */
	public static FitnessManiaBottomButtonsPresenter provideFitnessManiaBottomButtonsPresenter(PresenterModule instance, AccountLogic accountLogic, ClubLogic clubLogic) {
		return Preconditions.checkNotNullFromProvides(instance.provideFitnessManiaBottomButtonsPresenter(accountLogic, clubLogic));
	}

}
