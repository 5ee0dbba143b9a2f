/*
 * Dagger member injector for BaseShareActivity that holds one Provider for every field the
 * activity needs across its class chain. injectMembers fills the fields in inheritance order: the
 * seven base-activity fields through BaseActivity_MembersInjector, the HTTP error handler through
 * BaseMvpActivity_MembersInjector, and then the share presenter declared on BaseShareActivity
 * itself. Each value is fetched with get() at the moment of injection. The constructor and create
 * take the providers in the same order, so a new dependency has to be added consistently to the
 * fields, both signatures and injectMembers.
 */
package com.elsanor.mobifitnessdemo.activity;

import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseShareActivity_MembersInjector implements MembersInjector<BaseShareActivity> {
  // These providers feed fields declared on the base activity; their order matches the parameter
  // lists below.
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<DrawableResMapper> drawableResMapperProvider;

  private final Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider;

  // Source of the presenter written to mvpPresenter; each injectMembers call asks it once.
  private final Provider<SharePresenter> mvpPresenterProvider;

  public BaseShareActivity_MembersInjector(Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider,
      Provider<SharePresenter> mvpPresenterProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.drawableResMapperProvider = drawableResMapperProvider;
    this.httpErrorHandlerAdapterProvider = httpErrorHandlerAdapterProvider;
    this.mvpPresenterProvider = mvpPresenterProvider;
  }

  // The parameters are positional and must stay in the order the constructor expects.
  public static MembersInjector<BaseShareActivity> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider,
      Provider<SharePresenter> mvpPresenterProvider) {
    return new BaseShareActivity_MembersInjector(customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, drawableResMapperProvider, httpErrorHandlerAdapterProvider, mvpPresenterProvider);
  }

  // Writes only the presenter field; fields of the parent activities are set through their own
  // injectors' static methods.
  public static void injectMvpPresenter(BaseShareActivity instance, SharePresenter mvpPresenter) {
    instance.mvpPresenter = mvpPresenter;
  }

  // Parent-class fields are set before mvpPresenter, so they are already in place when the
  // presenter is assigned.
  @Override
  public void injectMembers(BaseShareActivity instance) {
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    BaseActivity_MembersInjector.injectDrawableResMapper(instance, drawableResMapperProvider.get());
    // The error handler field belongs to BaseMvpActivity, so that class's injector is used here
    // instead of BaseActivity's.
    BaseMvpActivity_MembersInjector.injectHttpErrorHandlerAdapter(instance, httpErrorHandlerAdapterProvider.get());
    injectMvpPresenter(instance, mvpPresenterProvider.get());
  }
}
