/*
 * Builds ProfileNewEditPresenterImpl objects from five collaborators. The constructor or create
 * keeps a javax.inject provider for each, and get resolves them all and passes them through
 * newInstance to the presenter constructor. No result is cached, so every get yields a separate
 * presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Provider;

public final class ProfileNewEditPresenterImpl_Factory implements Provider<ProfileNewEditPresenterImpl> {
  /**
   * Set once in the constructor and never replaced; the factory reuses these providers for every
   * presenter it builds.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public ProfileNewEditPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileNewEditPresenterImpl get() {
    // Resolution follows the argument list, accountLogicProvider first and
    // pinnableInfoSenderProvider last. An exception from any provider stops construction before
    // the presenter exists.
    return newInstance(accountLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Same as calling the constructor. The five providers must appear in the presenter's parameter
   * order, which the distinct types enforce at compile time.
   */
  public static ProfileNewEditPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ProfileNewEditPresenterImpl_Factory(accountLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  public static ProfileNewEditPresenterImpl newInstance(AccountLogic accountLogic, ClubLogic clubLogic, FranchisePrefs franchisePrefs, ArgsStorage argsStorage, PinnableInfoSender pinnableInfoSender) {
    // Usable without any providers when the collaborators are already at hand; get also calls the
    // constructor through here.
    return new ProfileNewEditPresenterImpl(accountLogic, clubLogic, franchisePrefs, argsStorage, pinnableInfoSender);
  }
}
