/*
 * Builds AppPaletteProvider objects, each from a FranchisePrefs value taken from the stored
 * provider.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPaletteProvider_Factory implements Provider<AppPaletteProvider> {
  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public AppPaletteProvider_Factory(javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public AppPaletteProvider get() {
    // Each call resolves FranchisePrefs again and constructs a new AppPaletteProvider; any reuse
    // has to come from whatever wraps this factory.
    return newInstance(franchisePrefsProvider.get());
  }

  public static AppPaletteProvider_Factory create(
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new AppPaletteProvider_Factory(franchisePrefsProvider);
  }

  // Lets callers that already hold a FranchisePrefs build the object without a provider.
  public static AppPaletteProvider newInstance(FranchisePrefs franchisePrefs) {
    return new AppPaletteProvider(franchisePrefs);
  }
}
