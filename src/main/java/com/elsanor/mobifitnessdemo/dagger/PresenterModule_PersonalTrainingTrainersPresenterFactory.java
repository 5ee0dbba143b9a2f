/*
 * Supplies PersonalTrainingInstructorsPresenter instances from an AccountLogic and a
 * PersonalTrainingLogic through PresenterModule.personalTrainingTrainersPresenter. Each get() asks
 * both providers again and calls the module again, so any reuse of the presenter has to come from
 * outside this factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_PersonalTrainingTrainersPresenterFactory implements Provider<PersonalTrainingInstructorsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider;

  public PresenterModule_PersonalTrainingTrainersPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider) {
    // Only stores references; nothing is resolved until get() is called.
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  @Override
  public PersonalTrainingInstructorsPresenter get() {
    // Requests the account logic before the training logic, then makes exactly one module call.
    return personalTrainingTrainersPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingTrainersPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider) {
    return new PresenterModule_PersonalTrainingTrainersPresenterFactory(
        module, accountLogicProvider, trainingLogicProvider);
  }

  public static PersonalTrainingInstructorsPresenter personalTrainingTrainersPresenter(
      PresenterModule instance, AccountLogic accountLogic, PersonalTrainingLogic trainingLogic) {
    // Works without providers when both dependencies are already at hand. A null module result
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingTrainersPresenter(accountLogic, trainingLogic));
  }
}
