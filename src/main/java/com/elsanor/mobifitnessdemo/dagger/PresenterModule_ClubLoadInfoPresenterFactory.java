/*
 * Supplies a ClubLoadInfoPresenter from a ClubLogic and an AccountLogic. get() pulls one of each
 * from the stored providers and passes them, in that order, to
 * PresenterModule.clubLoadInfoPresenter through the static helper, which refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ClubLoadInfoPresenterFactory
    implements Provider<ClubLoadInfoPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_ClubLoadInfoPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.clubLogicProvider = clubLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ClubLoadInfoPresenter get() {
    // ClubLogic is requested before AccountLogic because Java evaluates arguments left to right;
    // if the first provider throws, the second is never asked.
    return clubLoadInfoPresenter(
        module, clubLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_ClubLoadInfoPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_ClubLoadInfoPresenterFactory(
        module, clubLogicProvider, accountLogicProvider);
  }

  /**
   * The module method takes ClubLogic first and AccountLogic second. Because the two types differ,
   * passing them swapped would not compile. A null result from the module becomes
   * NullPointerException.
   */
  public static ClubLoadInfoPresenter clubLoadInfoPresenter(
      PresenterModule instance, ClubLogic clubLogic, AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(
        instance.clubLoadInfoPresenter(clubLogic, accountLogic));
  }
}
