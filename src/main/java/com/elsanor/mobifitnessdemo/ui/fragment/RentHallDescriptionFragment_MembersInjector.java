/*
 * Fills a RentHallDescriptionFragment's injected fields from six Dagger providers. The constructor
 * or create stores the providers once. Each injectMembers call then pulls a value from each
 * provider and writes it into the fragment. It sets the four DesignFragment fields first, then a
 * SimplePresenter through the DesignMvpFragment injector, and finally this fragment's RentLogic
 * field. injectRentLogic is public and static so the RentLogic field can also be set from an
 * existing value.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentHallDescriptionFragment_MembersInjector implements MembersInjector<RentHallDescriptionFragment> {
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * The presenter slot is typed as SimplePresenter here, which is what
   * DesignMvpFragment_MembersInjector.injectPresenter receives for this fragment.
   */
  private final Provider<SimplePresenter> presenterProvider;

  private final Provider<RentLogic> rentLogicProvider;

  public RentHallDescriptionFragment_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<SimplePresenter> presenterProvider,
      Provider<RentLogic> rentLogicProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.rentLogicProvider = rentLogicProvider;
  }

  /**
   * Thin factory over the constructor; argument order must match it exactly.
   */
  public static MembersInjector<RentHallDescriptionFragment> create(
      Provider<CustomerProperties> customerPropertiesProvider, Provider<SpellingResHelper> spellingResHelperProvider, Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider, Provider<SimplePresenter> presenterProvider, Provider<RentLogic> rentLogicProvider) {
    return new RentHallDescriptionFragment_MembersInjector(customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, rentLogicProvider);
  }

  @Override
  public void injectMembers(RentHallDescriptionFragment instance) {
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRentLogic(instance, rentLogicProvider.get());
  }

  /**
   * Direct field write: rentLogic must not be private, and a null value is stored unchanged.
   */
  public static void injectRentLogic(RentHallDescriptionFragment instance, RentLogic rentLogic) {
    instance.rentLogic = rentLogic;
  }
}
