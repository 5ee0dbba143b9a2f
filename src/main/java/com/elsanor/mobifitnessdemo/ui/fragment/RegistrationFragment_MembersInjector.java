/*
 * Fills a RegistrationFragment's injected fields from six Dagger providers. The constructor, or
 * the static create factory, keeps the providers. Each injectMembers call asks every provider for
 * a value and writes it into the fragment. It fills the inherited fields first, through the two
 * base-fragment injectors, then the presenter, and the fragment's own service manager last. The
 * static injectServiceManager setter lets a caller write that one field with a value it already
 * holds, with no provider involved.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  /**
   * Providers are kept rather than their values, so get() is called again on every injectMembers
   * call.
   */
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<RegistrationFormPresenter> presenterProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  public RegistrationFragment_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<RegistrationFormPresenter> presenterProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Does the same as the constructor. The six providers must be passed in this order, because each
   * one is bound only by its position.
   */
  public static MembersInjector<RegistrationFragment> create(
      Provider<CustomerProperties> customerPropertiesProvider, Provider<SpellingResHelper> spellingResHelperProvider, Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider, Provider<RegistrationFormPresenter> presenterProvider, Provider<ServiceManager> serviceManagerProvider) {
    return new RegistrationFragment_MembersInjector(customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, serviceManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
  }

  /**
   * Assigns the field directly, so serviceManager must be reachable from this package; a null
   * argument is stored as is.
   */
  public static void injectServiceManager(RegistrationFragment instance,
      ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }
}
