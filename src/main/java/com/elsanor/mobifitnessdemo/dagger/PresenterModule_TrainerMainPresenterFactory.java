/*
 * Builds a TrainerMainPresenter from a ClubTrainerLogic and an AccountLogic, each obtained from a
 * stored provider. The values are passed to PresenterModule.trainerMainPresenter. Providers are
 * resolved only inside get(), and the static helper fails on a null module result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerMainPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_TrainerMainPresenterFactory
    implements Provider<TrainerMainPresenter> {
  /**
   * Every get() delegates to this same module object.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerMainPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  /**
   * Fetches the club trainer logic before the account logic, in the module's parameter order.
   * Nothing is kept between calls.
   */
  @Override
  public TrainerMainPresenter get() {
    return trainerMainPresenter(
        module, clubTrainerLogicProvider.get(), accountLogicProvider.get());
  }

  /**
   * Equivalent to the constructor. Both providers stay untouched until get().
   */
  public static PresenterModule_TrainerMainPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_TrainerMainPresenterFactory(
        module, clubTrainerLogicProvider, accountLogicProvider);
  }

  /**
   * checkNotNullFromProvides makes a null module return fail with NullPointerException.
   */
  public static TrainerMainPresenter trainerMainPresenter(
      PresenterModule instance,
      ClubTrainerLogic clubTrainerLogic,
      AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(
        instance.trainerMainPresenter(clubTrainerLogic, accountLogic));
  }
}
