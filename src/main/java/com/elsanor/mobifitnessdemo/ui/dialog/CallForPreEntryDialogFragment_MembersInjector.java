/*
 * Fills three dependencies into a CallForPreEntryDialogFragment. Passing the instance to
 * DesignDialogFragment_MembersInjector's setters compiles only because
 * CallForPreEntryDialogFragment is a DesignDialogFragment. The two inherited fields are therefore
 * filled by the same code as for the parent, and only appPrefs gets a setter of its own here.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallForPreEntryDialogFragment_MembersInjector implements MembersInjector<CallForPreEntryDialogFragment> {
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public CallForPreEntryDialogFragment_MembersInjector(
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<AppPrefs> appPrefsProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<CallForPreEntryDialogFragment> create(
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<AppPrefs> appPrefsProvider) {
    return new CallForPreEntryDialogFragment_MembersInjector(franchisePrefsProvider, spellingHelperProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(CallForPreEntryDialogFragment instance) {
    // Parent fields are set first, then the subclass's own, and each provider is queried right
    // before its value is assigned.
    DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector.
   */
  public static void injectAppPrefs(CallForPreEntryDialogFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
