/*
 * Sets the five injectable fields of a ClubsMapFragment through Dagger's MembersInjector contract.
 * Four fields declared on the DesignFragment level are set through
 * DesignFragment_MembersInjector's shared static setters. The MapManager is then set by this
 * class's own setter. Unlike ClubDetailsFragment_MembersInjector, it has no presenter provider and
 * makes no DesignMvpFragment call. This means ClubsMapFragment needs only the DesignFragment
 * fields plus its map manager.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubsMapFragment_MembersInjector implements MembersInjector<ClubsMapFragment> {
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Read once per injectMembers call. Whether two map fragments share one MapManager depends on
   * the provider's scope, not on this class.
   */
  private final Provider<MapManager> mapManagerProvider;

  /**
   * Only keeps the providers. Nothing is fetched until injectMembers, so the same injector can
   * fill many fragment instances.
   */
  public ClubsMapFragment_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider, Provider<MapManager> mapManagerProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  public static MembersInjector<ClubsMapFragment> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider, Provider<MapManager> mapManagerProvider) {
    return new ClubsMapFragment_MembersInjector(customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, mapManagerProvider);
  }

  @Override
  public void injectMembers(ClubsMapFragment instance) {
    // The base-class fields are set first through the DesignFragment injector, in the same order
    // ClubDetailsFragment_MembersInjector uses, so both fragments get their shared fields set the
    // same way.
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    // The fragment's own field comes last. A provider whose get() throws stops injection here,
    // leaving the earlier fields already set on the instance.
    injectMapManager(instance, mapManagerProvider.get());
  }

  /**
   * Public and static so the field can be set from outside an injector instance. It assigns
   * directly, so mapManager must stay visible from this package.
   */
  public static void injectMapManager(ClubsMapFragment instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }
}
