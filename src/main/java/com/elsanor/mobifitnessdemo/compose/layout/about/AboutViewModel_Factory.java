/*
 * Factory that builds AboutViewModel instances: get asks the stored FranchisePrefs provider for a
 * value and hands it to newInstance, which callers can also use directly with a FranchisePrefs
 * already in hand.
 */
package com.elsanor.mobifitnessdemo.compose.layout.about;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Provider;

public final class AboutViewModel_Factory implements Provider<AboutViewModel> {
  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public AboutViewModel_Factory(javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public AboutViewModel get() {
    // Each call creates a new view model; whether the FranchisePrefs is shared depends on the
    // supplied provider.
    return newInstance(franchisePrefsProvider.get());
  }

  public static AboutViewModel_Factory create(javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new AboutViewModel_Factory(franchisePrefsProvider);
  }

  public static AboutViewModel newInstance(FranchisePrefs franchisePrefs) {
    return new AboutViewModel(franchisePrefs);
  }
}
