/*
 * Acts as a Dagger MembersInjector that supplies a ProfileDocumentsFragment with six dependencies,
 * each read from its own javax.inject Provider. The providers are stored once, either by the
 * constructor or by the static create factory. Each injectMembers call reads every provider and
 * hands the values over in a set order. The four values common to design fragments go through
 * DesignFragment_MembersInjector, the presenter goes through DesignMvpFragment_MembersInjector,
 * and the crash reporting service is written last by this class's static setter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDocumentsPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDocumentsFragment_MembersInjector implements MembersInjector<ProfileDocumentsFragment> {
  // Fields hold providers, not values, so every injectMembers call asks each provider afresh and
  // one injector serves any number of fragments.
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ProfileDocumentsPresenter> presenterProvider;

  private final Provider<CrashReportingService> crashReportingServiceProvider;

  public ProfileDocumentsFragment_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ProfileDocumentsPresenter> presenterProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
  }

  // Does the same as the constructor and exposes the result only through the MembersInjector
  // interface.
  public static MembersInjector<ProfileDocumentsFragment> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ProfileDocumentsPresenter> presenterProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    return new ProfileDocumentsFragment_MembersInjector(customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, crashReportingServiceProvider);
  }

  // get is called once per provider, in the order shown. An exception from any provider leaves the
  // fields that follow it unset, including crashReportingService, which is filled last.
  @Override
  public void injectMembers(ProfileDocumentsFragment instance) {
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCrashReportingService(instance, crashReportingServiceProvider.get());
  }

  // A static setter lets callers set just this field. The argument is stored unchanged, null
  // included, and the direct assignment relies on crashReportingService being visible within this
  // package.
  public static void injectCrashReportingService(ProfileDocumentsFragment instance,
      CrashReportingService crashReportingService) {
    instance.crashReportingService = crashReportingService;
  }
}
