/*
 * Supplies ProfileOldPresenter instances to Dagger's object graph by asking PresenterModule to
 * build one from six dependencies. The constructor or create stores the module and one
 * javax.inject.Provider per dependency, and nothing is resolved at that point. Each get() then
 * pulls a value from every provider, in the module's parameter order, and hands them to the static
 * profileOldPresenter method. That method calls the module and rejects a null result, so the graph
 * never receives null for this presenter. Callers that already hold the dependencies can call the
 * static method directly.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProfileOldPresenterFactory implements Provider<ProfileOldPresenter> {
  /**
   * Module whose profileOldPresenter method decides how the presenter is built; it is held for the
   * factory's lifetime and called again on every get().
   */
  private final PresenterModule module;

  /**
   * Dependency providers are kept unresolved and queried lazily, so any scoping or caching is
   * decided by whoever supplied them, not by this factory.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider;

  private final javax.inject.Provider<ClubPrefs> clubPrefsProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  public PresenterModule_ProfileOldPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider, javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.accountDocumentDataSourceProvider = accountDocumentDataSourceProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public ProfileOldPresenter get() {
    return profileOldPresenter(
        module,
        accountLogicProvider.get(),
        countryLogicProvider.get(),
        accountDocumentDataSourceProvider.get(),
        clubPrefsProvider.get(),
        franchisePrefsProvider.get(),
        argsStorageProvider.get());
  }

  public static PresenterModule_ProfileOldPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_ProfileOldPresenterFactory(
        module,
        accountLogicProvider,
        countryLogicProvider,
        accountDocumentDataSourceProvider,
        clubPrefsProvider,
        franchisePrefsProvider,
        argsStorageProvider);
  }

  public static ProfileOldPresenter profileOldPresenter(PresenterModule module,
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      AccountDocumentDataSource accountDocumentDataSource,
      ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(
        module.profileOldPresenter(accountLogic, countryLogic, accountDocumentDataSource, clubPrefs, franchisePrefs, argsStorage));
  }
}
