/*
 * Fills four dependencies into a ClubDetailsBottomSheetDialogFragment, most of them into fields
 * declared on its supertypes. The first two go through
 * DesignBottomSheetDialogFragment_MembersInjector and the presenter through
 * DesignMvpBottomSheetDialogFragment_MembersInjector. That compiles only because the fragment is a
 * subtype of both fragment classes. The MapManager is set by this class's own setter, and each
 * value comes from a Provider queried only when injectMembers runs.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubDetailsBottomSheetDialogFragment_MembersInjector implements MembersInjector<ClubDetailsBottomSheetDialogFragment> {
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  /**
   * The presenter is stored through the DesignMvpBottomSheetDialogFragment_MembersInjector setter,
   * not one declared here.
   */
  private final Provider<ClubPresenter> presenterProvider;

  private final Provider<MapManager> mapManagerProvider;

  public ClubDetailsBottomSheetDialogFragment_MembersInjector(
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<ClubPresenter> presenterProvider,
      Provider<MapManager> mapManagerProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
    this.presenterProvider = presenterProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  public static MembersInjector<ClubDetailsBottomSheetDialogFragment> create(
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<ClubPresenter> presenterProvider,
      Provider<MapManager> mapManagerProvider) {
    return new ClubDetailsBottomSheetDialogFragment_MembersInjector(franchisePrefsProvider, spellingHelperProvider, presenterProvider, mapManagerProvider);
  }

  @Override
  public void injectMembers(ClubDetailsBottomSheetDialogFragment instance) {
    // Supertype fields are set first and the map manager last; a null instance fails in the first
    // setter after one provider query.
    DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
    DesignMvpBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
  }

  public static void injectMapManager(ClubDetailsBottomSheetDialogFragment instance,
      MapManager mapManager) {
    instance.mapManager = mapManager;
  }
}
