/*
 * Fills the dependency fields of a BaseMvpActivity from eight providers handed to the constructor
 * or to create, which only store them. Nothing is fetched until injectMembers runs; it then calls
 * get() once on each provider, in field order. Seven values are written through the static helpers
 * of BaseActivity_MembersInjector, and the HTTP error handler adapter through this class's own
 * injectHttpErrorHandlerAdapter. That method is public and static, and
 * SplashActivity_MembersInjector calls it for the same field.
 */
package com.elsanor.mobifitnessdemo.activity;

import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<P extends Presenter>
    implements MembersInjector<BaseMvpActivity<P>> {
  /**
   * Providers are kept for the injector's lifetime and asked again on every injectMembers call, so
   * whether two activities share an object depends on the provider passed in, not on this class.
   */
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<DrawableResMapper> drawableResMapperProvider;

  private final Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider;

  /**
   * Each parameter has a different Provider type, so passing two providers in swapped positions
   * fails to compile instead of wiring the wrong value.
   */
  public BaseMvpActivity_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.drawableResMapperProvider = drawableResMapperProvider;
    this.httpErrorHandlerAdapterProvider = httpErrorHandlerAdapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; P is inferred from the caller's target
   * type, so one injector serves any presenter type.
   */
  public static <P extends Presenter> MembersInjector<BaseMvpActivity<P>> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider) {
    return new BaseMvpActivity_MembersInjector<>(customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, drawableResMapperProvider, httpErrorHandlerAdapterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    BaseActivity_MembersInjector.injectDrawableResMapper(instance, drawableResMapperProvider.get());
    // This is the one field this injector sets on BaseMvpActivity itself rather than through the
    // base-class helpers.
    injectHttpErrorHandlerAdapter(instance, httpErrorHandlerAdapterProvider.get());
  }

  /**
   * Writes the field directly with no null check. A null instance throws NullPointerException, and
   * the field must not be private for this assignment to compile.
   */
  public static <P extends Presenter> void injectHttpErrorHandlerAdapter(
      BaseMvpActivity<P> instance, HttpErrorHandlerAdapter httpErrorHandlerAdapter) {
    instance.httpErrorHandlerAdapter = httpErrorHandlerAdapter;
  }
}
