/*
 * Fills the ten dependency fields of a DesignMvpActivity with type parameters V and P: the seven
 * BaseActivity fields, the two DesignActivity fields and the presenter. injectMembers takes one
 * value per provider and routes it through the setter of the class that declares each field. Its
 * only setter of its own is injectPresenter. Because the presenter provider is typed with P, an
 * injector instance serves one presenter type, while subclass injectors call injectPresenter
 * directly with theirs.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * P is bounded by Presenter<V>, which ties the presenter's view type to the activity's V; create
 * and injectPresenter repeat the same bounds so inference lines up.
 */
public final class DesignMvpActivity_MembersInjector<V extends MvpView, P extends Presenter<V>> implements MembersInjector<DesignMvpActivity<V, P>> {
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<DrawableResMapper> drawableResMapperProvider;

  private final Provider<ComponentProvider> componentProvider;

  private final Provider<PinnableInfoController> pinnableInfoControllerProvider;

  /**
   * Typed by P rather than Presenter, so get yields the concrete presenter type and needs no cast.
   */
  private final Provider<P> presenterProvider;

  /**
   * Stores the ten providers without calling or checking them; create passes its arguments here in
   * the same order.
   */
  public DesignMvpActivity_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<PinnableInfoController> pinnableInfoControllerProvider,
      Provider<P> presenterProvider) {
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
  }

  /**
   * Generic static factory. V and P are inferred from presenterProvider and the call site, and the
   * injector is returned as MembersInjector.
   */
  public static <V extends MvpView, P extends Presenter<V>> MembersInjector<DesignMvpActivity<V, P>> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<PinnableInfoController> pinnableInfoControllerProvider,
      Provider<P> presenterProvider) {
    return new DesignMvpActivity_MembersInjector<V, P>(customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, drawableResMapperProvider, componentProvider, pinnableInfoControllerProvider, presenterProvider);
  }

  /**
   * The presenter is assigned last, after all nine inherited fields. Each provider is asked once
   * per call, so a failing get stops the fields that come after it from being set.
   */
  @Override
  public void injectMembers(DesignMvpActivity<V, P> instance) {
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    BaseActivity_MembersInjector.injectDrawableResMapper(instance, drawableResMapperProvider.get());
    DesignActivity_MembersInjector.injectComponentProvider(instance, componentProvider.get());
    DesignActivity_MembersInjector.injectPinnableInfoController(instance, pinnableInfoControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Generic static setter. ClubListActivity_MembersInjector calls it with a ClubsPresenter, which
   * fixes P for that call. The direct write needs presenter to be accessible from this package,
   * and a null instance throws NullPointerException.
   */
  public static <V extends MvpView, P extends Presenter<V>> void injectPresenter(
      DesignMvpActivity<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
