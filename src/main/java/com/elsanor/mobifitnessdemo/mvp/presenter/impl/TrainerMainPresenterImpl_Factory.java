/*
 * Supplies TrainerMainPresenterImpl objects from a ClubTrainerLogic provider and an AccountLogic
 * provider, with trainer logic first throughout. The constructor and create only keep the
 * providers. get() asks each provider for a value and newInstance constructs the presenter, so
 * each get() call yields a separate instance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;

import dagger.internal.Provider;

public final class TrainerMainPresenterImpl_Factory implements Provider<TrainerMainPresenterImpl> {
  private final javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public TrainerMainPresenterImpl_Factory(
      javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerMainPresenterImpl get() {
    return newInstance(clubTrainerLogicProvider.get(), accountLogicProvider.get());
  }

  public static TrainerMainPresenterImpl_Factory create(
      javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new TrainerMainPresenterImpl_Factory(clubTrainerLogicProvider, accountLogicProvider);
  }

  /**
   * Takes already-resolved dependencies and passes them unchanged, trainer logic first, to the
   * presenter constructor without consulting any provider.
   */
  public static TrainerMainPresenterImpl newInstance(
      ClubTrainerLogic clubTrainerLogic, AccountLogic accountLogic) {
    return new TrainerMainPresenterImpl(clubTrainerLogic, accountLogic);
  }
}
