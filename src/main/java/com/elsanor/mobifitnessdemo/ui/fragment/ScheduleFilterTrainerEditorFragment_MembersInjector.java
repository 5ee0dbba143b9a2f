/*
 * Fills a ScheduleFilterTrainerEditorFragment's injected fields from six Dagger providers, two of
 * which supply SpellingResHelper. The constructor or create keeps the providers. On each
 * injectMembers call, the four DesignFragment fields and the presenter are written first, and the
 * fragment's own spellingHelper field is written last. The inherited spelling field and
 * spellingHelper are filled by separate get() calls on separate providers. Whether they end up
 * holding the same object depends on how those providers are bound.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTrainerEditorPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFilterTrainerEditorFragment_MembersInjector implements MembersInjector<ScheduleFilterTrainerEditorFragment> {
  private final Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * Feeds the SpellingResHelper field inherited from DesignFragment.
   */
  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ScheduleFilterTrainerEditorPresenter> presenterProvider;

  /**
   * Feeds this fragment's own spellingHelper field, separate from the inherited one above.
   */
  private final Provider<SpellingResHelper> spellingHelperProvider;

  /**
   * Both SpellingResHelper parameters share a type, so swapping them still compiles but would
   * route each provider to the other field.
   */
  public ScheduleFilterTrainerEditorFragment_MembersInjector(
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ScheduleFilterTrainerEditorPresenter> presenterProvider,
      Provider<SpellingResHelper> spellingHelperProvider) {
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.spellingHelperProvider = spellingHelperProvider;
  }

  /**
   * Same as the constructor; the two SpellingResHelper arguments must stay in their positions,
   * second and sixth.
   */
  public static MembersInjector<ScheduleFilterTrainerEditorFragment> create(
      Provider<CustomerProperties> customerPropertiesProvider, Provider<SpellingResHelper> spellingResHelperProvider, Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider, Provider<ScheduleFilterTrainerEditorPresenter> presenterProvider, Provider<SpellingResHelper> spellingHelperProvider) {
    return new ScheduleFilterTrainerEditorFragment_MembersInjector(customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, spellingHelperProvider);
  }

  @Override
  public void injectMembers(ScheduleFilterTrainerEditorFragment instance) {
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSpellingHelper(instance, spellingHelperProvider.get());
  }

  /**
   * Writes spellingHelper directly, leaving the inherited spelling field untouched; null is stored
   * as given.
   */
  public static void injectSpellingHelper(ScheduleFilterTrainerEditorFragment instance,
      SpellingResHelper spellingHelper) {
    instance.spellingHelper = spellingHelper;
  }
}
