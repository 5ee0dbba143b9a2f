/*
 * Sets the injectable fields of a DesignMvpDialogFragment through Dagger's MembersInjector
 * contract. The providers are stored once. Each injectMembers call pulls one value from each
 * provider. It hands the franchise prefs and spelling helper to
 * DesignDialogFragment_MembersInjector's static setters and then assigns the presenter itself.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignMvpDialogFragment_MembersInjector<V extends MvpView, P extends Presenter<V>> implements MembersInjector<DesignMvpDialogFragment<V, P>> {
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  private final Provider<P> presenterProvider;

  public DesignMvpDialogFragment_MembersInjector(Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<P> presenterProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends MvpView, P extends Presenter<V>> MembersInjector<DesignMvpDialogFragment<V, P>> create(
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<P> presenterProvider) {
    return new DesignMvpDialogFragment_MembersInjector<V, P>(franchisePrefsProvider, spellingHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DesignMvpDialogFragment<V, P> instance) {
    // The base-type setters run first, so the fields declared on the parent are filled by the same
    // code every DesignDialogFragment injector uses.
    DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and public so other injectors can reuse it. It assigns the field directly, so presenter
   * needs package-level access, and a null presenter is stored as given.
   */
  public static <V extends MvpView, P extends Presenter<V>> void injectPresenter(
      DesignMvpDialogFragment<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
