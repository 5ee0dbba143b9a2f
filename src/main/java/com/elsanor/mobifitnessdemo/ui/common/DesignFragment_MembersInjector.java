/*
 * Fills four dependencies into a DesignFragment. The constructor keeps one javax.inject Provider
 * per dependency. injectMembers asks each provider for a value and hands it to a matching static
 * setter, which writes the fragment's field directly, so those fields must be visible from this
 * package. The setters need no injector instance and can be called on their own.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignFragment_MembersInjector implements MembersInjector<DesignFragment> {
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  public DesignFragment_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
  }

  /**
   * Same as calling the constructor. Providers are stored, not queried, so nothing is created
   * until injectMembers runs.
   */
  public static MembersInjector<DesignFragment> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider) {
    return new DesignFragment_MembersInjector(customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider);
  }

  @Override
  public void injectMembers(DesignFragment instance) {
    // Each call queries every provider again, so whether two fragments share an instance depends
    // on each provider's binding, not on this class. A null instance throws NullPointerException
    // in the first setter, after the first provider has already been queried.
    injectCustomerProperties(instance, customerPropertiesProvider.get());
    injectSpellingResHelper(instance, spellingResHelperProvider.get());
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectAccountPrefs(instance, accountPrefsProvider.get());
  }

  public static void injectCustomerProperties(DesignFragment instance,
      CustomerProperties customerProperties) {
    // Plain assignment, so a null value is stored without a check.
    instance.customerProperties = customerProperties;
  }

  public static void injectSpellingResHelper(DesignFragment instance,
      SpellingResHelper spellingResHelper) {
    instance.spellingResHelper = spellingResHelper;
  }

  public static void injectFranchisePrefs(DesignFragment instance,
      FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static void injectAccountPrefs(DesignFragment instance, AccountPrefs accountPrefs) {
    instance.accountPrefs = accountPrefs;
  }
}
