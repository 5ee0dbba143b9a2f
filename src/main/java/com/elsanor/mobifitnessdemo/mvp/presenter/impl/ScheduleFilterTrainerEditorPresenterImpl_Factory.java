/*
 * Produces ScheduleFilterTrainerEditorPresenterImpl objects from an AccountLogic and a
 * ScheduleFilterEditorLogic, each fetched from its own stored provider. create and the constructor
 * only keep the providers. Each get reads them in argument order and forwards the values to
 * newInstance, which alone calls the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;

import dagger.internal.Provider;

public final class ScheduleFilterTrainerEditorPresenterImpl_Factory implements Provider<ScheduleFilterTrainerEditorPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  /**
   * Source of the editor logic passed as the second constructor argument; whether presenters share
   * that object is decided by this provider.
   */
  private final javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  public ScheduleFilterTrainerEditorPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  /**
   * Each call returns a distinct presenter; if the account logic provider throws, the editor logic
   * provider is never queried.
   */
  @Override
  public ScheduleFilterTrainerEditorPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  public static ScheduleFilterTrainerEditorPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new ScheduleFilterTrainerEditorPresenterImpl_Factory(accountLogicProvider, scheduleFilterEditorLogicProvider);
  }

  /**
   * Builds the presenter from ready dependencies, in constructor order.
   */
  public static ScheduleFilterTrainerEditorPresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    return new ScheduleFilterTrainerEditorPresenterImpl(accountLogic, scheduleFilterEditorLogic);
  }
}
