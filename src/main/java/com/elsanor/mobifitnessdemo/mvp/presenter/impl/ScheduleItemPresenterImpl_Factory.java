/*
 * Builds ScheduleItemPresenterImpl objects from nine providers, the most of these factories. They
 * cover account, schedule, personal-training, notification, country and courses logic, plus
 * franchise prefs, customer properties and argument storage. The providers sit in final fields set
 * once by the constructor or by create, and each get() reads every provider once and hands the
 * values to newInstance. newInstance is the only place that calls the presenter constructor, so a
 * change to that constructor's parameters means updating the field list, both constructor
 * signatures, get() and newInstance together.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import javax.inject.Provider;

public final class ScheduleItemPresenterImpl_Factory implements dagger.internal.Provider {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  /**
   * Supplies the PersonalTrainingLogic passed third to the presenter, matching the trainingLogic
   * parameter of newInstance.
   */
  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * ArgsStorage comes from a provider like the logic types, so the presenter receives whatever
   * instance that provider returns at get() time, not one fixed when the factory was built.
   */
  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<CoursesLogic> coursesLogicProvider;

  public ScheduleItemPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<CoursesLogic> coursesLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.notificationLogicProvider = notificationLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.coursesLogicProvider = coursesLogicProvider;
  }

  @Override
  public ScheduleItemPresenterImpl get() {
    // All nine providers are called in field order on every get(), so nine lookups happen per
    // presenter. A failing provider stops creation before the presenter constructor runs, and no
    // instance is cached here.
    return newInstance(accountLogicProvider.get(), scheduleLogicProvider.get(), trainingLogicProvider.get(), notificationLogicProvider.get(), countryLogicProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get(), argsStorageProvider.get(), coursesLogicProvider.get());
  }

  public static ScheduleItemPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<CoursesLogic> coursesLogicProvider) {
    return new ScheduleItemPresenterImpl_Factory(accountLogicProvider, scheduleLogicProvider, trainingLogicProvider, notificationLogicProvider, countryLogicProvider, franchisePrefsProvider, customerPropertiesProvider, argsStorageProvider, coursesLogicProvider);
  }

  /**
   * Usable without any providers, for instance to build the presenter by hand from ready
   * instances. The argument order must match the presenter constructor exactly.
   */
  public static ScheduleItemPresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleLogic scheduleLogic, PersonalTrainingLogic trainingLogic,
      NotificationLogic notificationLogic, CountryLogic countryLogic, FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties, ArgsStorage argsStorage, CoursesLogic coursesLogic) {
    return new ScheduleItemPresenterImpl(accountLogic, scheduleLogic, trainingLogic, notificationLogic, countryLogic, franchisePrefs, customerProperties, argsStorage, coursesLogic);
  }
}
