/*
 * Builds a TrainerDetailsPresenter from four dependencies: ClubTrainerLogic,
 * PersonalTrainingLogic, FranchisePrefs and AccountLogic. Providers for them are stored by the
 * constructor or create(). They are resolved only inside get(), which passes the values, in that
 * order, to the static trainerDetailsPresenter. That method delegates to PresenterModule and fails
 * on a null result. The class itself keeps no presenter between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_TrainerDetailsPresenterFactory
    implements Provider<TrainerDetailsPresenter> {
  /**
   * Every get() delegates to this one module instance.
   */
  private final PresenterModule module;

  /**
   * This provider yields a ClubTrainerLogic, which is handed to the module as its first argument.
   */
  private final javax.inject.Provider<ClubTrainerLogic> trainerLogicProvider;

  private final javax.inject.Provider<PersonalTrainingLogic> personalTrainingLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerDetailsPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<ClubTrainerLogic> trainerLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> personalTrainingLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.trainerLogicProvider = trainerLogicProvider;
    this.personalTrainingLogicProvider = personalTrainingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  /**
   * The providers are fetched left to right, from trainer logic through account logic. A throwing
   * provider stops the build, after the earlier ones have already been called.
   */
  @Override
  public TrainerDetailsPresenter get() {
    return trainerDetailsPresenter(
        module,
        trainerLogicProvider.get(),
        personalTrainingLogicProvider.get(),
        franchisePrefsProvider.get(),
        accountLogicProvider.get());
  }

  /**
   * Same as the constructor. It stores the five arguments and calls no provider.
   */
  public static PresenterModule_TrainerDetailsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<ClubTrainerLogic> trainerLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> personalTrainingLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_TrainerDetailsPresenterFactory(
        module,
        trainerLogicProvider,
        personalTrainingLogicProvider,
        franchisePrefsProvider,
        accountLogicProvider);
  }

  /**
   * Can be called directly with built dependencies. checkNotNullFromProvides converts a null
   * module return into a NullPointerException.
   */
  public static TrainerDetailsPresenter trainerDetailsPresenter(
      PresenterModule instance,
      ClubTrainerLogic trainerLogic,
      PersonalTrainingLogic personalTrainingLogic,
      FranchisePrefs franchisePrefs,
      AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(
        instance.trainerDetailsPresenter(
            trainerLogic, personalTrainingLogic, franchisePrefs, accountLogic));
  }
}
