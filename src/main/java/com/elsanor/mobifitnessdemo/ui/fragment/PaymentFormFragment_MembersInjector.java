/*
 * Fills a PaymentFormFragment's dependencies from six javax.inject Providers, acting as a Dagger
 * MembersInjector. The constructor or the static create factory stores the providers.
 * injectMembers then takes one value from each provider and writes them into the fragment in a
 * fixed order. The four shared values go through DesignFragment_MembersInjector, the presenter
 * goes through DesignMvpFragment_MembersInjector, and the payment manager goes through this
 * class's own static setter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFormFragment_MembersInjector implements MembersInjector<PaymentFormFragment> {
  // The providers are kept as given and asked again on every injectMembers call, so one injector
  // can fill many fragment instances.
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<PaymentFormPresenter> presenterProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  public PaymentFormFragment_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<PaymentFormPresenter> presenterProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  // Does the same as the constructor but returns the result typed as the MembersInjector
  // interface.
  public static MembersInjector<PaymentFormFragment> create(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<PaymentFormPresenter> presenterProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    return new PaymentFormFragment_MembersInjector(customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, paymentManagerProvider);
  }

  // Inherited members are set before the fragment's own field. If any provider's get throws, every
  // field after it in this sequence stays unset. The get calls run in field order, so providers
  // with side effects see that order.
  @Override
  public void injectMembers(PaymentFormFragment instance) {
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
  }

  // Static, so this one field can be set without building an injector. The value is assigned as-is
  // with no null check, so the paymentManager field must be reachable from this package.
  public static void injectPaymentManager(PaymentFormFragment instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }
}
