/*
 * Supplies a BecomeMemberPresenter to the dependency graph by delegating to
 * PresenterModule.becomeMemberPresenter. The object holds the module and five javax.inject
 * providers. Each get() call pulls one value from every provider and passes them to the static
 * helper, which rejects a null result. Callers that already hold the five dependencies can skip
 * the providers and call the static helper directly.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_BecomeMemberPresenterFactory implements Provider<BecomeMemberPresenter> {
  /**
   * Receives the module method call; the constructor does not check it, so a null module only
   * shows up as a NullPointerException when get() runs.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<FormLogic> formLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_BecomeMemberPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FormLogic> formLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public BecomeMemberPresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in the order account,
    // form, club, country, franchise. If one throws, the later ones are never asked and no
    // presenter is built. Each call asks the providers again rather than reusing values from an
    // earlier call.
    return becomeMemberPresenter(
        module,
        accountLogicProvider.get(),
        formLogicProvider.get(),
        clubLogicProvider.get(),
        countryLogicProvider.get(),
        franchisePrefsProvider.get());
  }

  /**
   * Static wrapper around the constructor; it stores the providers without calling them, so no
   * dependency is resolved until get().
   */
  public static PresenterModule_BecomeMemberPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FormLogic> formLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_BecomeMemberPresenterFactory(
        module,
        accountLogicProvider,
        formLogicProvider,
        clubLogicProvider,
        countryLogicProvider,
        franchisePrefsProvider);
  }

  public static BecomeMemberPresenter becomeMemberPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      FormLogic formLogic,
      ClubLogic clubLogic,
      CountryLogic countryLogic,
      FranchisePrefs franchisePrefs) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance
            .becomeMemberPresenter(accountLogic, formLogic, clubLogic, countryLogic, franchisePrefs));
  }
}
