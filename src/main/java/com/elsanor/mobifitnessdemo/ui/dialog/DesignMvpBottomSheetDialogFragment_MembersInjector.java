/*
 * Sets the injectable fields of a DesignMvpBottomSheetDialogFragment through Dagger's
 * MembersInjector contract. The three providers are stored at construction. Each injectMembers
 * call asks every provider for a value with get(). The franchise prefs and spelling helper go to
 * DesignBottomSheetDialogFragment_MembersInjector's static setters, and the presenter is set last,
 * here.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignMvpBottomSheetDialogFragment_MembersInjector<V extends MvpView, P extends Presenter<V>> implements MembersInjector<DesignMvpBottomSheetDialogFragment<V, P>> {
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  private final Provider<P> presenterProvider;

  public DesignMvpBottomSheetDialogFragment_MembersInjector(
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<P> presenterProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends MvpView, P extends Presenter<V>> MembersInjector<DesignMvpBottomSheetDialogFragment<V, P>> create(
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<P> presenterProvider) {
    return new DesignMvpBottomSheetDialogFragment_MembersInjector<V, P>(franchisePrefsProvider, spellingHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DesignMvpBottomSheetDialogFragment<V, P> instance) {
    // The two base-class fields are set through the base type's own injector, so those setters
    // stay in one place and are shared by every subclass injector.
    DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
    // Provider scoping, not this class, decides whether get() returns a shared or a new presenter
    // on each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so a subclass's injector can set the presenter without creating this class.
   * Because it writes the field directly, presenter must stay visible to this package.
   */
  public static <V extends MvpView, P extends Presenter<V>> void injectPresenter(
      DesignMvpBottomSheetDialogFragment<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
