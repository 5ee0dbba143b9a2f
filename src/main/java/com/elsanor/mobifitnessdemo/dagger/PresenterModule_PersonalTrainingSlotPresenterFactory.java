/*
 * Builds PersonalTrainingSlotsPresenter objects from account logic, personal training logic and
 * franchise preferences through PresenterModule.personalTrainingSlotPresenter. Each get() resolves
 * the three providers in that order and calls the module once, with nothing cached between calls.
 * The static method can also be called directly with dependencies already in hand.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_PersonalTrainingSlotPresenterFactory implements Provider<PersonalTrainingSlotsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider;

  /**
   * Supplies the franchise preferences, which go last in the module call, after the two logic
   * objects.
   */
  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_PersonalTrainingSlotPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    // Only records the module and providers; a null one fails later, inside get().
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public PersonalTrainingSlotsPresenter get() {
    // Lookup order is account logic, training logic, then franchise prefs, matching the module
    // method's parameters. If a provider throws, the later ones are not asked and no presenter is
    // built.
    return personalTrainingSlotPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_PersonalTrainingSlotPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_PersonalTrainingSlotPresenterFactory(
        module, accountLogicProvider, trainingLogicProvider, franchisePrefsProvider);
  }

  public static PersonalTrainingSlotsPresenter personalTrainingSlotPresenter(
      PresenterModule instance, AccountLogic accountLogic, PersonalTrainingLogic trainingLogic, FranchisePrefs franchisePrefs) {
    // Returns whatever the module builds, but throws NullPointerException if that is null.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSlotPresenter(accountLogic, trainingLogic, franchisePrefs));
  }
}
