/*
 * Fills a SplashActivity with ten dependencies taken from providers that the constructor or create
 * only stores. When injectMembers runs, it calls get() once on each provider, in field order. The
 * first seven values go through BaseActivity_MembersInjector's static helpers and the HTTP error
 * handler adapter through BaseMvpActivity_MembersInjector.injectHttpErrorHandlerAdapter. The push
 * notification manager and the SplashPresenter go through this class's own static methods. Because
 * the presenter is written last, every other injected field of the activity already holds its
 * value when the presenter is assigned.
 */
package com.elsanor.mobifitnessdemo.activity;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Since SplashActivity is passed to BaseMvpActivity_MembersInjector's helper, it must be a
 * BaseMvpActivity subtype, which is why this injector repeats that class's field list before
 * adding its own two.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<DrawableResMapper> drawableResMapperProvider;

  private final Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider;

  /**
   * Both providers below serve fields declared on SplashActivity itself, beyond those the base
   * injectors cover.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SplashPresenter> mvpPresenterProvider;

  /**
   * The ten Provider parameters all have distinct types, so a mismatch between this list, create's
   * list and the field assignments is caught at compile time.
   */
  public SplashActivity_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SplashPresenter> mvpPresenterProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.drawableResMapperProvider = drawableResMapperProvider;
    this.httpErrorHandlerAdapterProvider = httpErrorHandlerAdapterProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.mvpPresenterProvider = mvpPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SplashPresenter> mvpPresenterProvider) {
    return new SplashActivity_MembersInjector(customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, drawableResMapperProvider, httpErrorHandlerAdapterProvider, pushNotificationManagerProvider, mvpPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    BaseActivity_MembersInjector.injectDrawableResMapper(instance, drawableResMapperProvider.get());
    // The superclass helper is used for the superclass's own field instead of being duplicated
    // here.
    BaseMvpActivity_MembersInjector.injectHttpErrorHandlerAdapter(instance, httpErrorHandlerAdapterProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    // Last step, so the presenter is in place only after every other dependency of the activity
    // has been written.
    injectMvpPresenter(instance, mvpPresenterProvider.get());
  }

  /**
   * Plain field write with no null check; a null instance throws NullPointerException, and a null
   * manager is stored as is.
   */
  public static void injectPushNotificationManager(SplashActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * Stores the presenter from whatever provider was supplied; calling this again replaces the
   * earlier presenter in the field.
   */
  public static void injectMvpPresenter(SplashActivity instance, SplashPresenter mvpPresenter) {
    instance.mvpPresenter = mvpPresenter;
  }
}
