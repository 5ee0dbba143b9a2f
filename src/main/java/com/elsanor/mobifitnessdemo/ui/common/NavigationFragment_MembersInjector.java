/*
 * Fills six dependencies into a NavigationFragment, among them a NavigationPresenter. Each is held
 * as a javax.inject Provider and is queried only when injectMembers runs. injectMembers passes
 * each value to a static setter that assigns the fragment's field directly. The setters are static
 * and public, so they can be used without an injector instance.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationFragment_MembersInjector implements MembersInjector<NavigationFragment> {
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * The presenter is provided like every other dependency; nothing in this class ties its lifetime
   * to the fragment's.
   */
  private final Provider<NavigationPresenter> presenterProvider;

  public NavigationFragment_MembersInjector(Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<NavigationPresenter> presenterProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor. Providers are stored, not queried, so nothing is built yet.
   */
  public static MembersInjector<NavigationFragment> create(
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<NavigationPresenter> presenterProvider) {
    return new NavigationFragment_MembersInjector(franchisePrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, customerPropertiesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    // Providers are queried in this order, each just before its setter. If a provider throws, the
    // fields set so far stay assigned and the rest keep their previous values. Each call queries
    // again, so sharing of instances depends on the bindings behind the providers.
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectClubPrefs(instance, clubPrefsProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectSpellingResHelper(instance, spellingResHelperProvider.get());
    injectCustomerProperties(instance, customerPropertiesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectFranchisePrefs(NavigationFragment instance,
      FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static void injectClubPrefs(NavigationFragment instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }

  public static void injectAppPrefs(NavigationFragment instance, AppPrefs appPrefs) {
    // Writes the field directly, so appPrefs must not be private in NavigationFragment.
    instance.appPrefs = appPrefs;
  }

  public static void injectSpellingResHelper(NavigationFragment instance,
      SpellingResHelper spellingResHelper) {
    instance.spellingResHelper = spellingResHelper;
  }

  public static void injectCustomerProperties(NavigationFragment instance,
      CustomerProperties customerProperties) {
    instance.customerProperties = customerProperties;
  }

  public static void injectPresenter(NavigationFragment instance,
      NavigationPresenter presenter) {
    // Plain assignment with no null check; a null instance throws NullPointerException in
    // whichever setter runs first.
    instance.presenter = presenter;
  }
}
