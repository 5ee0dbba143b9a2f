/*
 * Fills the two dependencies of a DesignDialogFragment, asking each Provider for a value when
 * injectMembers runs and assigning it through a static setter.
 * CallForPreEntryDialogFragment_MembersInjector reuses these setters for its parent fields, so
 * their signatures are shared with that class.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignDialogFragment_MembersInjector implements MembersInjector<DesignDialogFragment> {
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  public DesignDialogFragment_MembersInjector(Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
  }

  public static MembersInjector<DesignDialogFragment> create(
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider) {
    return new DesignDialogFragment_MembersInjector(franchisePrefsProvider, spellingHelperProvider);
  }

  @Override
  public void injectMembers(DesignDialogFragment instance) {
    // FranchisePrefs is set before the spelling helper; a null instance fails in the first setter
    // after one provider query.
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectSpellingHelper(instance, spellingHelperProvider.get());
  }

  public static void injectFranchisePrefs(DesignDialogFragment instance,
      FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  /**
   * Stores the value as given; a null is not rejected.
   */
  public static void injectSpellingHelper(DesignDialogFragment instance,
      SpellingResHelper spellingHelper) {
    instance.spellingHelper = spellingHelper;
  }
}
