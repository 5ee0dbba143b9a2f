/*
 * Builds a ClubReservePresenter on demand. It pulls eight dependencies from their providers and
 * passes them, with the held PresenterModule, to that module's own provideClubReservePresenter
 * method. Construction only stores references, and no dependency is resolved until get() runs. The
 * constructor and the static create method are equivalent ways to wire the factory. The static
 * provideClubReservePresenter lets code that already holds the instances skip the providers. Every
 * path ends in a non-null check on the module's result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvideClubReservePresenterFactory implements Provider {
	/**
	 * Module whose provideClubReservePresenter method does the actual construction; this factory
	 * never builds the presenter itself.
	 */
	private final PresenterModule module;

	/**
	 * Each provider below is held unresolved and queried again on every get() call, so whether the
	 * presenter shares these dependencies with other objects depends on how each provider is
	 * scoped.
	 */
	private final javax.inject.Provider<AccountLogic> accountLogicProvider;

	private final javax.inject.Provider<ScheduleLogic> scheduleLogicProvider;

	private final javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider;

	private final javax.inject.Provider<ClubLogic> clubLogicProvider;

	private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

	private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

	private final javax.inject.Provider<ResultStorage> resultStorageProvider;

	private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

	public PresenterModule_ProvideClubReservePresenterFactory(PresenterModule module,
															  javax.inject.Provider<AccountLogic> accountLogicProvider,
															  javax.inject.Provider<ScheduleLogic> scheduleLogicProvider,
															  javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider,
															  javax.inject.Provider<ClubLogic> clubLogicProvider,
															  javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
															  javax.inject.Provider<ArgsStorage> argsStorageProvider,
															  javax.inject.Provider<ResultStorage> resultStorageProvider,
															  javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
		// Only references are stored here; no provider is called and no argument is checked for
		// null, so a null provider surfaces only when get() dereferences it.
		this.module = module;
		this.accountLogicProvider = accountLogicProvider;
		this.scheduleLogicProvider = scheduleLogicProvider;
		this.trainingLogicProvider = trainingLogicProvider;
		this.clubLogicProvider = clubLogicProvider;
		this.franchisePrefsProvider = franchisePrefsProvider;
		this.argsStorageProvider = argsStorageProvider;
		this.resultStorageProvider = resultStorageProvider;
		this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
	}

	/**
	 * Resolves the eight dependencies left to right in constructor-parameter order, then hands
	 * them to the static provide method; each call repeats the lookups and the module call, so the
	 * returned presenter is only as shared as PresenterModule makes it.
	 */
	@Override
	public ClubReservePresenter get() {
		return provideClubReservePresenter(module, accountLogicProvider.get(), scheduleLogicProvider.get(), trainingLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
	}

	/**
	 * Static counterpart of the constructor, returning a new factory around the same module and
	 * providers without resolving any of them.
	 */
	public static PresenterModule_ProvideClubReservePresenterFactory create(PresenterModule module,
																			javax.inject.Provider<AccountLogic> accountLogicProvider,
																			javax.inject.Provider<ScheduleLogic> scheduleLogicProvider,
																			javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider,
																			javax.inject.Provider<ClubLogic> clubLogicProvider,
																			javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
																			javax.inject.Provider<ArgsStorage> argsStorageProvider,
																			javax.inject.Provider<ResultStorage> resultStorageProvider,
																			javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
		return new PresenterModule_ProvideClubReservePresenterFactory(module, accountLogicProvider, scheduleLogicProvider, trainingLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
	}

	/**
	 * Parameter order mirrors the module method, e.g. trainingLogic is the PersonalTrainingLogic
	 * passed third and infoSender the PinnableInfoSender passed last.
	 */
	public static ClubReservePresenter provideClubReservePresenter(PresenterModule instance,
																   AccountLogic accountLogic,
																   ScheduleLogic scheduleLogic,
																   PersonalTrainingLogic trainingLogic,
																   ClubLogic clubLogic,
																   FranchisePrefs prefs,
																   ArgsStorage argsStorage,
																   ResultStorage resultStorage,
																   PinnableInfoSender infoSender) {
		// checkNotNullFromProvides throws a NullPointerException if the module method returns
		// null, so get() never hands out a null presenter.
		return Preconditions.checkNotNullFromProvides(instance.provideClubReservePresenter(accountLogic, scheduleLogic, trainingLogic, clubLogic, prefs, argsStorage, resultStorage, infoSender));
	}

}
