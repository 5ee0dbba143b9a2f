/*
 * Builds a TrainerListPresenter by resolving a ClubTrainerLogic and an AccountLogic from providers
 * and handing them to PresenterModule.trainerListPresenter. The constructor and create() only
 * store the providers. get() resolves them each time it runs, and the static helper rejects a null
 * result from the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_TrainerListPresenterFactory
    implements Provider<TrainerListPresenter> {
  /**
   * Reused by every get() call for the factory's lifetime.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerListPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  /**
   * Club trainer logic is resolved first, then account logic, matching the module parameter order.
   * This class caches no result.
   */
  @Override
  public TrainerListPresenter get() {
    return trainerListPresenter(
        module, clubTrainerLogicProvider.get(), accountLogicProvider.get());
  }

  /**
   * Mirrors the constructor and does not call either provider.
   */
  public static PresenterModule_TrainerListPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_TrainerListPresenterFactory(
        module, clubTrainerLogicProvider, accountLogicProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static TrainerListPresenter trainerListPresenter(
      PresenterModule instance,
      ClubTrainerLogic clubTrainerLogic,
      AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(
        instance.trainerListPresenter(clubTrainerLogic, accountLogic));
  }
}
