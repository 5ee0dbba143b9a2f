/*
 * Supplies a ChooseServiceModifierPresenter by taking a ChooseServiceModifierPresenterImpl from
 * its provider on each get() call and passing it through
 * PresenterModule.chooseServiceModifierPresenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierPresenter;
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ChooseServiceModifierPresenterFactory
    implements Provider<ChooseServiceModifierPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<ChooseServiceModifierPresenterImpl> implProvider;

  public PresenterModule_ChooseServiceModifierPresenterFactory(
      PresenterModule module, javax.inject.Provider<ChooseServiceModifierPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ChooseServiceModifierPresenter get() {
    // A null module makes this line throw NullPointerException when the module method is called,
    // because the constructor does not check it.
    return chooseServiceModifierPresenter(module, implProvider.get());
  }

  public static PresenterModule_ChooseServiceModifierPresenterFactory create(
      PresenterModule module, javax.inject.Provider<ChooseServiceModifierPresenterImpl> implProvider) {
    return new PresenterModule_ChooseServiceModifierPresenterFactory(module, implProvider);
  }

  /**
   * Can be called with an implementation obtained elsewhere, skipping the provider. A null result
   * from the module method is turned into NullPointerException.
   */
  public static ChooseServiceModifierPresenter chooseServiceModifierPresenter(
      PresenterModule instance, ChooseServiceModifierPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(
        instance.chooseServiceModifierPresenter(impl));
  }
}
