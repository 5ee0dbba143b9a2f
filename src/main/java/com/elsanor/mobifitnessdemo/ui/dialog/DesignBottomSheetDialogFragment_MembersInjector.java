/*
 * Fills the two dependencies of a DesignBottomSheetDialogFragment from two Providers, each queried
 * when injectMembers runs. Its static setters are also called by
 * ClubDetailsBottomSheetDialogFragment_MembersInjector, so changing their names or parameters
 * affects that subclass's injection too.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignBottomSheetDialogFragment_MembersInjector implements MembersInjector<DesignBottomSheetDialogFragment> {
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  public DesignBottomSheetDialogFragment_MembersInjector(
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
  }

  /**
   * Providers are only stored here; nothing is created until injectMembers runs.
   */
  public static MembersInjector<DesignBottomSheetDialogFragment> create(
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider) {
    return new DesignBottomSheetDialogFragment_MembersInjector(franchisePrefsProvider, spellingHelperProvider);
  }

  @Override
  public void injectMembers(DesignBottomSheetDialogFragment instance) {
    // Each call asks the providers again, so whether instances are shared depends on their
    // bindings.
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectSpellingHelper(instance, spellingHelperProvider.get());
  }

  public static void injectFranchisePrefs(DesignBottomSheetDialogFragment instance,
      FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  /**
   * Writes the field directly, so spellingHelper must stay visible from this package.
   */
  public static void injectSpellingHelper(DesignBottomSheetDialogFragment instance,
      SpellingResHelper spellingHelper) {
    instance.spellingHelper = spellingHelper;
  }
}
