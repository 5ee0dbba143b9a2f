/*
 * Injects six dependencies into a ProfileServiceDetailsFragment as a Dagger MembersInjector,
 * drawing each from a javax.inject Provider. Providers are captured at construction, directly or
 * through the static create factory. injectMembers reads them in a fixed order: four shared values
 * go through DesignFragment_MembersInjector, a ServiceKitPresenter goes through
 * DesignMvpFragment_MembersInjector as the presenter, and AppPrefs is written last by this class's
 * own static setter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileServiceDetailsFragment_MembersInjector implements MembersInjector<ProfileServiceDetailsFragment> {
  // Each provider is kept for the injector's lifetime and queried again on every injectMembers
  // call.
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ServiceKitPresenter> presenterProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public ProfileServiceDetailsFragment_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ServiceKitPresenter> presenterProvider,
      Provider<AppPrefs> appPrefsProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  // Builds the same injector as the constructor, returned as the MembersInjector interface.
  public static MembersInjector<ProfileServiceDetailsFragment> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ServiceKitPresenter> presenterProvider,
      Provider<AppPrefs> appPrefsProvider) {
    return new ProfileServiceDetailsFragment_MembersInjector(customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, appPrefsProvider);
  }

  // The base-class members and presenter are set before appPrefs. If a provider's get throws
  // partway through, the later fields keep whatever they held before.
  @Override
  public void injectMembers(ProfileServiceDetailsFragment instance) {
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  // Static, so appPrefs can be set on its own without an injector. The value is stored without
  // checks, and the fragment's appPrefs field must be reachable from this package.
  public static void injectAppPrefs(ProfileServiceDetailsFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
