/*
 * Assembles a PersonalTrainingSummaryPresenter from seven dependencies: three logic objects
 * (account, personal training, club), two preference objects (customer properties, franchise
 * prefs), and the argument and result storages. get() resolves all seven providers and passes them
 * in a fixed order to PresenterModule.personalTrainingSummaryPresenter. The static method makes
 * that module call and rejects a null result. The factory caches nothing, so every get() repeats
 * all seven lookups and builds through the module again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_PersonalTrainingSummaryPresenterFactory implements Provider<PersonalTrainingSummaryPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * The argument and result storages go last in the module call, after all the logic and
   * preference objects.
   */
  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<ResultStorage> resultStorageProvider;

  public PresenterModule_PersonalTrainingSummaryPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider) {
    // Stores the seven providers and the module without checks. Every provider has a distinct type
    // argument, so passing them in the wrong order fails to compile rather than silently mixing up
    // dependencies.
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
  }

  @Override
  public PersonalTrainingSummaryPresenter get() {
    // Lookups run in declaration order, from account logic through to result storage. If any
    // provider throws, the providers after it are not called and no presenter is built.
    return personalTrainingSummaryPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get(), clubLogicProvider.get(), customerPropertiesProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get());
  }

  public static PresenterModule_PersonalTrainingSummaryPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<CustomerProperties> customerPropertiesProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<ArgsStorage> argsStorageProvider,
      javax.inject.Provider<ResultStorage> resultStorageProvider) {
    // Equivalent to the public constructor; it takes the same eight arguments in the same order.
    return new PresenterModule_PersonalTrainingSummaryPresenterFactory(
        module, accountLogicProvider, trainingLogicProvider, clubLogicProvider, customerPropertiesProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider);
  }

  public static PersonalTrainingSummaryPresenter personalTrainingSummaryPresenter(
      PresenterModule instance, AccountLogic accountLogic, PersonalTrainingLogic trainingLogic, ClubLogic clubLogic, CustomerProperties customerProperties, FranchisePrefs franchisePrefs, ArgsStorage argsStorage, ResultStorage resultStorage) {
    // Callable directly with resolved dependencies. A null from the module method raises
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSummaryPresenter(accountLogic, trainingLogic, clubLogic, customerProperties, franchisePrefs, argsStorage, resultStorage));
  }
}
