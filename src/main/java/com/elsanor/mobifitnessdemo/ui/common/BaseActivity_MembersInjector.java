/*
 * Assigns the seven dependency fields that BaseActivity declares. injectMembers takes one value
 * from each stored provider and writes it with the matching setter. The setters are public and
 * static, so the DesignActivity, DesignMvpActivity and ClubListActivity injectors fill these
 * inherited fields through this same code instead of repeating the assignments.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stores providers rather than values, so every injectMembers call resolves each dependency again.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<DrawableResMapper> drawableResMapperProvider;

  /**
   * Keeps the seven providers without calling them; create passes its arguments here by position,
   * so the two parameter lists must stay in the same order.
   */
  public BaseActivity_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.drawableResMapperProvider = drawableResMapperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider) {
    return new BaseActivity_MembersInjector(customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, drawableResMapperProvider);
  }

  /**
   * Resolves and assigns in declaration order. If a provider throws, injection stops midway:
   * fields before it are set and those after it keep their prior values.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectCustomerProperties(instance, customerPropertiesProvider.get());
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectAccountPrefs(instance, accountPrefsProvider.get());
    injectClubPrefs(instance, clubPrefsProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectSpellingResHelper(instance, spellingResHelperProvider.get());
    injectDrawableResMapper(instance, drawableResMapperProvider.get());
  }

  /**
   * Writes the field directly, so customerProperties must be visible to this package. Neither
   * argument is checked, and a null instance makes the assignment throw NullPointerException.
   */
  public static void injectCustomerProperties(BaseActivity instance,
      CustomerProperties customerProperties) {
    instance.customerProperties = customerProperties;
  }

  public static void injectFranchisePrefs(BaseActivity instance,
      FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  /**
   * Like the other setters it overwrites any earlier value, so injecting the same activity twice
   * replaces each field with whatever its provider returns that time.
   */
  public static void injectAccountPrefs(BaseActivity instance, AccountPrefs accountPrefs) {
    instance.accountPrefs = accountPrefs;
  }

  public static void injectClubPrefs(BaseActivity instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }

  public static void injectAppPrefs(BaseActivity instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectSpellingResHelper(BaseActivity instance,
      SpellingResHelper spellingResHelper) {
    instance.spellingResHelper = spellingResHelper;
  }

  /**
   * Each injectMembers shown here calls this setter last among the BaseActivity fields, before any
   * subclass field is assigned.
   */
  public static void injectDrawableResMapper(BaseActivity instance,
      DrawableResMapper drawableResMapper) {
    instance.drawableResMapper = drawableResMapper;
  }
}
