/*
 * Fills a ScheduleItemFragment's injected fields from six Dagger providers. The providers are
 * stored once by the constructor or create. Each injectMembers call then draws a value from each
 * provider in turn. It writes the DesignFragment fields, then a ScheduleItemPresenter through the
 * DesignMvpFragment injector, and ClubPrefs into the fragment's own field last. injectClubPrefs is
 * public and static, so that single field can be set from a value the caller already has.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleItemFragment_MembersInjector implements MembersInjector<ScheduleItemFragment> {
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ScheduleItemPresenter> presenterProvider;

  /**
   * The only provider here that feeds a field declared on ScheduleItemFragment itself; the other
   * five go to base-class fields.
   */
  private final Provider<ClubPrefs> clubPrefsProvider;

  public ScheduleItemFragment_MembersInjector(Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ScheduleItemPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  /**
   * Delegates to the constructor with arguments in the same order; reordering them at a call site
   * would pair a provider with the wrong slot only where types coincide.
   */
  public static MembersInjector<ScheduleItemFragment> create(
      Provider<CustomerProperties> customerPropertiesProvider, Provider<SpellingResHelper> spellingResHelperProvider, Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider, Provider<ScheduleItemPresenter> presenterProvider, Provider<ClubPrefs> clubPrefsProvider) {
    return new ScheduleItemFragment_MembersInjector(customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, clubPrefsProvider);
  }

  @Override
  public void injectMembers(ScheduleItemFragment instance) {
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectClubPrefs(instance, clubPrefsProvider.get());
  }

  /**
   * Assigns clubPrefs directly, so the field must be visible to this package; a null value is kept
   * as is.
   */
  public static void injectClubPrefs(ScheduleItemFragment instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }
}
