/*
 * Builds a ScheduleItemPresenter from nine collaborators: schedule, account, personal training,
 * notification, country and course logic, franchise preferences, customer properties and argument
 * storage. The constructor or create only stores the module and nine providers, and no provider is
 * touched until get, which resolves all of them in one pass and forwards them to
 * PresenterModule.scheduleItemPresenter. The module method, not this class, decides how the
 * presenter is built; this class only guarantees that its result is not null. No instance is kept
 * between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ScheduleItemPresenterFactory implements Provider<ScheduleItemPresenter> {
  private final PresenterModule module;

  /**
   * There is one provider per parameter of the module method; whatever scoping a provider has is
   * kept, since the factory only ever calls get on it.
   */
  private final javax.inject.Provider<ScheduleLogic> scheduleLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final javax.inject.Provider<NotificationLogic> notificationLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<CustomerProperties> customerPropertiesProvider;

  private final javax.inject.Provider<ArgsStorage> argsStorageProvider;

  private final javax.inject.Provider<CoursesLogic> coursesLogicProvider;

  /**
   * The references are stored as given, with no null checks, so a null provider only shows up as a
   * NullPointerException on the first get.
   */
  public PresenterModule_ScheduleItemPresenterFactory(PresenterModule module, javax.inject.Provider<ScheduleLogic> scheduleLogicProvider, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider, javax.inject.Provider<NotificationLogic> notificationLogicProvider, javax.inject.Provider<CountryLogic> countryLogicProvider, javax.inject.Provider<FranchisePrefs> franchisePrefsProvider, javax.inject.Provider<CustomerProperties> customerPropertiesProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider, javax.inject.Provider<CoursesLogic> coursesLogicProvider) {  
    this.module = module;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.notificationLogicProvider = notificationLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.coursesLogicProvider = coursesLogicProvider;
  }

  @Override
  public ScheduleItemPresenter get() {  
    // Java evaluates these arguments left to right, so the providers are called in parameter
    // order, schedule logic first and courses logic last; if one throws, the later ones are never
    // asked and no presenter is built. The order must stay in step with the static method's
    // signature, and because the nine types are distinct a mismatch would not compile.
    return scheduleItemPresenter(module, scheduleLogicProvider.get(), accountLogicProvider.get(), trainingLogicProvider.get(), notificationLogicProvider.get(), countryLogicProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get(), argsStorageProvider.get(), coursesLogicProvider.get());
  }

  /**
   * Equivalent to the constructor; it lets a component wire the factory through a static call.
   */
  public static PresenterModule_ScheduleItemPresenterFactory create(PresenterModule module, javax.inject.Provider<ScheduleLogic> scheduleLogicProvider, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<PersonalTrainingLogic> trainingLogicProvider, javax.inject.Provider<NotificationLogic> notificationLogicProvider, javax.inject.Provider<CountryLogic> countryLogicProvider, javax.inject.Provider<FranchisePrefs> franchisePrefsProvider, javax.inject.Provider<CustomerProperties> customerPropertiesProvider, javax.inject.Provider<ArgsStorage> argsStorageProvider, javax.inject.Provider<CoursesLogic> coursesLogicProvider) {  
    return new PresenterModule_ScheduleItemPresenterFactory(module, scheduleLogicProvider, accountLogicProvider, trainingLogicProvider, notificationLogicProvider, countryLogicProvider, franchisePrefsProvider, customerPropertiesProvider, argsStorageProvider, coursesLogicProvider);
  }

  /**
   * Usable with already-resolved instances, bypassing the providers; checkNotNullFromProvides
   * throws NullPointerException if the module returns null, so callers never receive a null
   * presenter.
   */
  public static ScheduleItemPresenter scheduleItemPresenter(PresenterModule instance, ScheduleLogic scheduleLogic, AccountLogic accountLogic, PersonalTrainingLogic trainingLogic, NotificationLogic notificationLogic, CountryLogic countryLogic, FranchisePrefs franchisePrefs, CustomerProperties customerProperties, ArgsStorage argsStorage, CoursesLogic coursesLogic) {  
    return Preconditions.checkNotNullFromProvides(instance.scheduleItemPresenter(scheduleLogic, accountLogic, trainingLogic, notificationLogic, countryLogic, franchisePrefs, customerProperties, argsStorage, coursesLogic));
  }
}
