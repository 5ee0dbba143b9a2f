/*
 * Provides PersonalTrainingInstructorDetailsPresenter instances by resolving account logic,
 * personal training logic and club trainer logic and passing them to
 * PresenterModule.personalTrainingTrainerDetailsPresenter. Construction only records the module
 * and providers. Each get() makes three lookups and one module call, and the static method rejects
 * a null presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory implements Provider<PersonalTrainingInstructorDetailsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider;

  /**
   * Feeds the third module argument, placed after the account and personal training logic.
   */
  private final javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  public PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider,
      javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider) {
    // No null checks here; a missing provider shows up only when get() runs.
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
  }

  @Override
  public PersonalTrainingInstructorDetailsPresenter get() {
    // Resolves account, training and club trainer logic in that order on every call, so the
    // factory never reuses an earlier presenter.
    return personalTrainingTrainerDetailsPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get(), clubTrainerLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider,
      javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider) {
    return new PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory(
        module, accountLogicProvider, trainingLogicProvider, clubTrainerLogicProvider);
  }

  public static PersonalTrainingInstructorDetailsPresenter personalTrainingTrainerDetailsPresenter(
      PresenterModule instance, AccountLogic accountLogic, PersonalTrainingLogic trainingLogic, ClubTrainerLogic clubTrainerLogic) {
    // Throws NullPointerException if the module returns null, so a caller either gets a presenter
    // or an exception.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingTrainerDetailsPresenter(accountLogic, trainingLogic, clubTrainerLogic));
  }
}
