/*
 * Supplies the ProfileNewEditPresenter binding from five collaborators: account and club logic,
 * franchise preferences, argument storage and a PinnableInfoSender. get() resolves each one from
 * its provider and forwards them to PresenterModule.profileNewEditPresenter through the static
 * profileNewEditPresenter method, which fails on a null result. The constructor and create() only
 * keep references, so all resolution happens in get() and is repeated on every call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProfileNewEditPresenterFactory implements Provider {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Providers are stored without null checks. A null one surfaces only as a NullPointerException
   * on the first get(), not at construction.
   */
  public PresenterModule_ProfileNewEditPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileNewEditPresenter get() {
    // The providers are asked left to right in the listed order. If any of them throws, the
    // remaining ones and the module method are skipped. Each call re-resolves all five.
    return profileNewEditPresenter(module, accountLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_ProfileNewEditPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProfileNewEditPresenterFactory(module, accountLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  public static ProfileNewEditPresenter profileNewEditPresenter(PresenterModule module,
      AccountLogic accountLogic, ClubLogic clubLogic, FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage, PinnableInfoSender pinnableInfoSender) {
    // The argument order mirrors the parameters of PresenterModule.profileNewEditPresenter.
    // checkNotNullFromProvides throws a NullPointerException if that method returns null.
    return Preconditions.checkNotNullFromProvides(module.profileNewEditPresenter(accountLogic, clubLogic, franchisePrefs, argsStorage, pinnableInfoSender));
  }
}
