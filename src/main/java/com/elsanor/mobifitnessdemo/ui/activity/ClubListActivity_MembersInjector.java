/*
 * Fills the dependency fields of a ClubListActivity from twelve stored providers. Callers build
 * the injector through create or the constructor, then call injectMembers on an activity. That
 * call takes one value from each provider. The first seven values go to
 * BaseActivity_MembersInjector's static setters, the next two to DesignActivity_MembersInjector's
 * and the presenter to DesignMvpActivity_MembersInjector's, so inherited fields are set by the
 * same code the parent injectors use. Only locationManager and mapManager are written by this
 * class's own setters.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs, and each
 * later call asks every provider again.
 */
public final class ClubListActivity_MembersInjector implements MembersInjector<ClubListActivity> {
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<DrawableResMapper> drawableResMapperProvider;

  /**
   * Supplies DesignActivity's componentProvider field; unlike its neighbours the name has no extra
   * Provider suffix.
   */
  private final Provider<ComponentProvider> componentProvider;

  private final Provider<PinnableInfoController> pinnableInfoControllerProvider;

  /**
   * Typed to the concrete ClubsPresenter, which lets injectMembers hand its value to the generic
   * DesignMvpActivity setter with P inferred as ClubsPresenter.
   */
  private final Provider<ClubsPresenter> presenterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<MapManager> mapManagerProvider;

  /**
   * Stores the providers without calling or checking them; a null one only fails, with
   * NullPointerException, when injectMembers calls get on it.
   */
  public ClubListActivity_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<PinnableInfoController> pinnableInfoControllerProvider,
      Provider<ClubsPresenter> presenterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<MapManager> mapManagerProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.drawableResMapperProvider = drawableResMapperProvider;
    this.componentProvider = componentProvider;
    this.pinnableInfoControllerProvider = pinnableInfoControllerProvider;
    this.presenterProvider = presenterProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface and forwards the twelve providers to the
   * constructor in the same order.
   */
  public static MembersInjector<ClubListActivity> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<PinnableInfoController> pinnableInfoControllerProvider,
      Provider<ClubsPresenter> presenterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<MapManager> mapManagerProvider) {
    return new ClubListActivity_MembersInjector(customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, drawableResMapperProvider, componentProvider, pinnableInfoControllerProvider, presenterProvider, locationManagerProvider, mapManagerProvider);
  }

  /**
   * Fills fields from the top of the class chain down: BaseActivity's seven, then DesignActivity's
   * two, then the presenter, then this activity's two. Each provider's get runs once per call,
   * just before its setter, so a provider that throws leaves earlier fields set and later ones
   * unchanged.
   */
  @Override
  public void injectMembers(ClubListActivity instance) {
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    BaseActivity_MembersInjector.injectDrawableResMapper(instance, drawableResMapperProvider.get());
    // These two are DesignActivity fields, so they are set through that class's setters rather
    // than assigned here.
    DesignActivity_MembersInjector.injectComponentProvider(instance, componentProvider.get());
    DesignActivity_MembersInjector.injectPinnableInfoController(instance, pinnableInfoControllerProvider.get());
    DesignMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
  }

  /**
   * Public and static so other code can set this one field; the direct write needs locationManager
   * to be accessible from this package, and a null instance makes it throw NullPointerException.
   */
  public static void injectLocationManager(ClubListActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * Same direct write as injectLocationManager; a null mapManager is stored as given.
   */
  public static void injectMapManager(ClubListActivity instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }
}
