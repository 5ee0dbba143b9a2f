/*
 * Creates TrainerListPresenterImpl instances, taking club trainer logic and account logic from two
 * providers recorded at construction time. get() is the only place the providers are queried, and
 * it passes their results, trainer logic first, to newInstance. Callers that already hold both
 * dependencies can call newInstance directly.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;

import dagger.internal.Provider;

public final class TrainerListPresenterImpl_Factory implements Provider<TrainerListPresenterImpl> {
  private final javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public TrainerListPresenterImpl_Factory(
      javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerListPresenterImpl get() {
    // A new presenter is built on every call. Whether the trainer and account logic objects are
    // shared between presenters depends on the supplied providers.
    return newInstance(clubTrainerLogicProvider.get(), accountLogicProvider.get());
  }

  public static TrainerListPresenterImpl_Factory create(
      javax.inject.Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new TrainerListPresenterImpl_Factory(clubTrainerLogicProvider, accountLogicProvider);
  }

  public static TrainerListPresenterImpl newInstance(
      ClubTrainerLogic clubTrainerLogic, AccountLogic accountLogic) {
    return new TrainerListPresenterImpl(clubTrainerLogic, accountLogic);
  }
}
