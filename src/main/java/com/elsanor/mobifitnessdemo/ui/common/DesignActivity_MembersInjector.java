/*
 * Fills the nine dependency fields of a DesignActivity: the seven it inherits from BaseActivity
 * and two of its own. injectMembers resolves each provider once and sends the inherited values
 * through BaseActivity_MembersInjector's static setters. It then sets componentProvider and
 * pinnableInfoController with the setters declared here. Those two setters are public and static
 * so the DesignMvpActivity and ClubListActivity injectors reuse them for the same fields.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Takes the BaseActivity providers too, because one injectMembers call fills the whole inherited
 * field set rather than delegating to a BaseActivity_MembersInjector instance.
 */
public final class DesignActivity_MembersInjector implements MembersInjector<DesignActivity> {
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<DrawableResMapper> drawableResMapperProvider;

  /**
   * Source for DesignActivity's componentProvider field; the name has no extra Provider suffix.
   */
  private final Provider<ComponentProvider> componentProvider;

  private final Provider<PinnableInfoController> pinnableInfoControllerProvider;

  /**
   * Stores the providers unchecked; a null one only surfaces as NullPointerException when
   * injectMembers calls get on it.
   */
  public DesignActivity_MembersInjector(Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<PinnableInfoController> pinnableInfoControllerProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.drawableResMapperProvider = drawableResMapperProvider;
    this.componentProvider = componentProvider;
    this.pinnableInfoControllerProvider = pinnableInfoControllerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, passing the nine providers to the
   * constructor in the same order.
   */
  public static MembersInjector<DesignActivity> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<PinnableInfoController> pinnableInfoControllerProvider) {
    return new DesignActivity_MembersInjector(customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, drawableResMapperProvider, componentProvider, pinnableInfoControllerProvider);
  }

  /**
   * Base fields are written first and the two DesignActivity fields last. Each provider is asked
   * once per call, just before its setter runs, so a throwing provider leaves later fields
   * untouched.
   */
  @Override
  public void injectMembers(DesignActivity instance) {
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    BaseActivity_MembersInjector.injectDrawableResMapper(instance, drawableResMapperProvider.get());
    injectComponentProvider(instance, componentProvider.get());
    injectPinnableInfoController(instance, pinnableInfoControllerProvider.get());
  }

  /**
   * Direct field write: componentProvider must be accessible from this package, and a null
   * instance throws NullPointerException.
   */
  public static void injectComponentProvider(DesignActivity instance,
      ComponentProvider componentProvider) {
    instance.componentProvider = componentProvider;
  }

  /**
   * Stores the controller as given, without a null check, replacing any value from an earlier
   * injection.
   */
  public static void injectPinnableInfoController(DesignActivity instance,
      PinnableInfoController pinnableInfoController) {
    instance.pinnableInfoController = pinnableInfoController;
  }
}
