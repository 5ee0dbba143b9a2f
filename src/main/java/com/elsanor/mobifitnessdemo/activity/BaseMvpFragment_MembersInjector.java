/*
 * Dagger member injector for BaseMvpFragment that keeps one Provider per injected field. On
 * injectMembers it asks each provider for a value at that moment and writes it into the fragment's
 * protected fields. The public static inject methods each set a single field, so other code can
 * fill one field at a time without building this injector.
 */
package com.elsanor.mobifitnessdemo.activity;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseMvpFragment_MembersInjector<P extends Presenter> implements MembersInjector<BaseMvpFragment<P>> {
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public BaseMvpFragment_MembersInjector(Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  // Static factory over the constructor; the raw construction is why the unchecked and rawtypes
  // warnings are suppressed.
  public static <P extends Presenter> MembersInjector<BaseMvpFragment<P>> create(
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider) {
    return new BaseMvpFragment_MembersInjector(franchisePrefsProvider, spellingResHelperProvider, clubPrefsProvider, appPrefsProvider);
  }

  public static <P extends Presenter> void injectFranchisePrefs(BaseMvpFragment<P> instance,
      FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static <P extends Presenter> void injectSpellingResHelper(BaseMvpFragment<P> instance,
      SpellingResHelper spellingResHelper) {
    instance.spellingResHelper = spellingResHelper;
  }

  public static <P extends Presenter> void injectClubPrefs(BaseMvpFragment<P> instance,
      ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }

  public static <P extends Presenter> void injectAppPrefs(BaseMvpFragment<P> instance,
      AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  // Calls get() on every provider at injection time, so whether a value is shared or new depends
  // on its provider; the fields are set in the order franchise prefs, spelling helper, club prefs,
  // app prefs.
  @Override
  public void injectMembers(BaseMvpFragment<P> instance) {
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectSpellingResHelper(instance, spellingResHelperProvider.get());
    injectClubPrefs(instance, clubPrefsProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }
}
