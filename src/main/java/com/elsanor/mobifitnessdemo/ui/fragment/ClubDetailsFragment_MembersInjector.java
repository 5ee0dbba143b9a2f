/*
 * Sets the six injectable fields of a ClubDetailsFragment through Dagger's MembersInjector
 * contract. Its work follows the fragment's class chain. Four fields declared on the
 * DesignFragment level are set through DesignFragment_MembersInjector, and the presenter through
 * DesignMvpFragment_MembersInjector. The MapManager declared on ClubDetailsFragment itself is set
 * by this class's own setter. Providers are kept from construction, and every injectMembers call
 * reads each one once with get().
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubDetailsFragment_MembersInjector implements MembersInjector<ClubDetailsFragment> {
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Typed to ClubPresenter, so the value passed to the generic DesignMvpFragment setter matches
   * this fragment's presenter type.
   */
  private final Provider<ClubPresenter> presenterProvider;

  private final Provider<MapManager> mapManagerProvider;

  /**
   * Stores the providers without reading them. No dependency is created until injectMembers runs,
   * so construction cannot fail on a missing binding's value.
   */
  public ClubDetailsFragment_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider, Provider<ClubPresenter> presenterProvider,
      Provider<MapManager> mapManagerProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. A caller that swaps two
   * same-typed providers would still compile, because every parameter has a distinct Provider
   * type, so a swap would only fail on mismatched types.
   */
  public static MembersInjector<ClubDetailsFragment> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider, Provider<ClubPresenter> presenterProvider,
      Provider<MapManager> mapManagerProvider) {
    return new ClubDetailsFragment_MembersInjector(customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, mapManagerProvider);
  }

  @Override
  public void injectMembers(ClubDetailsFragment instance) {
    // Setting goes from the most general class to the most specific: DesignFragment fields, then
    // the DesignMvpFragment presenter, then this fragment's map manager. Each setter writes one
    // independent field, so the order only mirrors the class chain.
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    // The presenter setter lives on the DesignMvpFragment injector, so any DesignMvpFragment
    // subclass shares one way of assigning it.
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
  }

  /**
   * Public and static so the map manager can be set without an injector instance. It is a direct
   * field write, so mapManager needs package-level access.
   */
  public static void injectMapManager(ClubDetailsFragment instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }
}
