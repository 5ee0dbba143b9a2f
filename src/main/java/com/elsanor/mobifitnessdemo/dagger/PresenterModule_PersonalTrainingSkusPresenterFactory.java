/*
 * Supplies PersonalTrainingSkusPresenter instances by resolving AccountLogic, CountryLogic and
 * PersonalTrainingLogic and passing them to PresenterModule.personalTrainingSkusPresenter. The
 * factory holds only the module and the three providers and does not cache what it builds, so each
 * get() does fresh lookups and a fresh module call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_PersonalTrainingSkusPresenterFactory implements Provider<PersonalTrainingSkusPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider;

  public PresenterModule_PersonalTrainingSkusPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider) {
    // Stores the arguments as given. A null module or provider is only noticed when get()
    // dereferences it.
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  @Override
  public PersonalTrainingSkusPresenter get() {
    // Arguments are evaluated left to right, so the country logic is requested after the account
    // logic and before the training logic.
    return personalTrainingSkusPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), trainingLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingSkusPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider) {
    return new PresenterModule_PersonalTrainingSkusPresenterFactory(
        module, accountLogicProvider, countryLogicProvider, trainingLogicProvider);
  }

  public static PersonalTrainingSkusPresenter personalTrainingSkusPresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic, PersonalTrainingLogic trainingLogic) {
    // Lets callers that already hold the three dependencies build a presenter without providers. A
    // null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSkusPresenter(accountLogic, countryLogic, trainingLogic));
  }
}
