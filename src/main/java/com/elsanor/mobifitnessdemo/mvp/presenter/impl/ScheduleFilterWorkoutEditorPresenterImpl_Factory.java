/*
 * Creates ScheduleFilterWorkoutEditorPresenterImpl instances from an AccountLogic and a
 * ScheduleFilterEditorLogic. Both arrive as providers and are stored without being resolved. Each
 * get call reads account logic first, then editor logic, and hands them to newInstance, the single
 * place that calls the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;

import dagger.internal.Provider;

public final class ScheduleFilterWorkoutEditorPresenterImpl_Factory implements Provider<ScheduleFilterWorkoutEditorPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  private final javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  /**
   * Keeps the providers as given; a null provider shows up only as a NullPointerException on the
   * first get.
   */
  public ScheduleFilterWorkoutEditorPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  /**
   * Builds a new presenter on every call from fresh provider results.
   */
  @Override
  public ScheduleFilterWorkoutEditorPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  public static ScheduleFilterWorkoutEditorPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new ScheduleFilterWorkoutEditorPresenterImpl_Factory(accountLogicProvider, scheduleFilterEditorLogicProvider);
  }

  /**
   * Direct construction path shared with get, for callers that already hold both dependencies.
   */
  public static ScheduleFilterWorkoutEditorPresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    return new ScheduleFilterWorkoutEditorPresenterImpl(accountLogic, scheduleFilterEditorLogic);
  }
}
