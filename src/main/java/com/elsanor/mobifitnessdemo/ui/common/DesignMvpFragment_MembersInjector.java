/*
 * Fills the dependency fields of a DesignMvpFragment from five Dagger providers held by this
 * injector. Each injectMembers call takes one value from every provider. The four values shared
 * with plain design fragments go through DesignFragment_MembersInjector's static setters, and the
 * presenter is assigned last.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignMvpFragment_MembersInjector<V extends MvpView, P extends Presenter<V>> implements MembersInjector<DesignMvpFragment<V, P>> {
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Typed by P rather than a fixed presenter class, so one injector type serves every fragment
   * subclass whatever presenter it uses.
   */
  private final Provider<P> presenterProvider;

  public DesignMvpFragment_MembersInjector(Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<P> presenterProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, letting callers have V and P inferred
   * instead of writing them out.
   */
  public static <V extends MvpView, P extends Presenter<V>> MembersInjector<DesignMvpFragment<V, P>> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<P> presenterProvider) {
    return new DesignMvpFragment_MembersInjector<V, P>(customerPropertiesProvider,
        spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(DesignMvpFragment<V, P> instance) {
    // Each provider's get() is called once per injection, so whether fragments share an instance
    // depends on how that provider is scoped.
    DesignFragment_MembersInjector.injectCustomerProperties(
        instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(
        instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    // Runs after the four base fields are set, so the presenter field is the last one written.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, which needs presenter to be reachable from
   * this package.
   */
  public static <V extends MvpView, P extends Presenter<V>> void injectPresenter(
      DesignMvpFragment<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
