/*
 * Creates PersonalTrainingSkuDetailsPresenter objects by resolving account, country and personal
 * training logic from their providers and passing them to
 * PresenterModule.personalTrainingSkuDetailsPresenter. create and the public constructor are
 * equivalent ways to build the factory. get() is the per-request path, and the static method is
 * the shared step that calls the module and rejects a null result. No instance is kept between
 * calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_PersonalTrainingSkuDetailsPresenterFactory implements Provider<PersonalTrainingSkuDetailsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider;

  public PresenterModule_PersonalTrainingSkuDetailsPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  @Override
  public PersonalTrainingSkuDetailsPresenter get() {
    // Each call makes three provider lookups in argument order (account, country, training), then
    // one module call. Calling get() twice gives two separate module calls.
    return personalTrainingSkuDetailsPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), trainingLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingSkuDetailsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider) {
    return new PresenterModule_PersonalTrainingSkuDetailsPresenterFactory(
        module, accountLogicProvider, countryLogicProvider, trainingLogicProvider);
  }

  public static PersonalTrainingSkuDetailsPresenter personalTrainingSkuDetailsPresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic, PersonalTrainingLogic trainingLogic) {
    // Passes the module result through checkNotNullFromProvides, which throws NullPointerException
    // for a null presenter rather than letting it reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSkuDetailsPresenter(accountLogic, countryLogic, trainingLogic));
  }
}
