/*
 * Sets the injectable fields of a RateDialogFragment through Dagger's MembersInjector contract. It
 * keeps three providers. Each injectMembers call first fills the franchise prefs and spelling
 * helper through DesignDialogFragment_MembersInjector's shared static setters. It then sets the
 * appPrefs field that only this fragment declares. No presenter is set, unlike the Mvp dialog
 * injectors.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateDialogFragment_MembersInjector implements MembersInjector<RateDialogFragment> {
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public RateDialogFragment_MembersInjector(Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<AppPrefs> appPrefsProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<RateDialogFragment> create(
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<AppPrefs> appPrefsProvider) {
    return new RateDialogFragment_MembersInjector(franchisePrefsProvider, spellingHelperProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(RateDialogFragment instance) {
    // Base-class fields go through the parent injector's setters, so a change to how
    // DesignDialogFragment fields are set applies here too.
    DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
    // Each get() is called on every injection. Whether the same AppPrefs comes back depends on the
    // provider's scope.
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance. It assigns directly,
   * so appPrefs must be visible from this package.
   */
  public static void injectAppPrefs(RateDialogFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
