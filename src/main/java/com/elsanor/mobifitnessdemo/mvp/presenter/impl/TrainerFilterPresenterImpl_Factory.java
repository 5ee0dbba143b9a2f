/*
 * Builds TrainerFilterPresenterImpl objects from a ClubTrainerFilterLogic provider and an
 * AccountLogic provider. The filter logic comes first in the fields, the constructor, create,
 * newInstance and the presenter constructor call. get() keeps that order when it asks the
 * providers for values, and it produces a new presenter on each call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;

import dagger.internal.Provider;

public final class TrainerFilterPresenterImpl_Factory implements Provider<TrainerFilterPresenterImpl> {
  private final javax.inject.Provider<ClubTrainerFilterLogic> filterLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public TrainerFilterPresenterImpl_Factory(
      javax.inject.Provider<ClubTrainerFilterLogic> filterLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.filterLogicProvider = filterLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerFilterPresenterImpl get() {
    return newInstance(filterLogicProvider.get(), accountLogicProvider.get());
  }

  /**
   * Static counterpart of the constructor. It adds no checks or caching and returns a new factory
   * on each call.
   */
  public static TrainerFilterPresenterImpl_Factory create(
      javax.inject.Provider<ClubTrainerFilterLogic> filterLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new TrainerFilterPresenterImpl_Factory(filterLogicProvider, accountLogicProvider);
  }

  public static TrainerFilterPresenterImpl newInstance(
      ClubTrainerFilterLogic filterLogic, AccountLogic accountLogic) {
    return new TrainerFilterPresenterImpl(filterLogic, accountLogic);
  }
}
