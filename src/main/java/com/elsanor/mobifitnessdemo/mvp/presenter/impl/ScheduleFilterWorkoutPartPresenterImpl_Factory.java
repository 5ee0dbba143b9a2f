/*
 * Supplies ScheduleFilterWorkoutPartPresenterImpl instances from an AccountLogic provider and a
 * ScheduleFilterEditorLogic provider. The providers are captured once, through the constructor or
 * create, and are not touched until get() runs. Each get() asks both providers for a value and
 * hands them to newInstance, which calls the presenter constructor, so every call yields a new
 * presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;

import dagger.internal.Provider;

public final class ScheduleFilterWorkoutPartPresenterImpl_Factory
    implements Provider<ScheduleFilterWorkoutPartPresenterImpl> {

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  public ScheduleFilterWorkoutPartPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  @Override
  public ScheduleFilterWorkoutPartPresenterImpl get() {
    // Account logic is fetched before the filter editor logic, matching the presenter
    // constructor's parameter order. Whether repeated calls share these dependencies is decided by
    // the providers, not by this class.
    return newInstance(accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  public static ScheduleFilterWorkoutPartPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new ScheduleFilterWorkoutPartPresenterImpl_Factory(
        accountLogicProvider, scheduleFilterEditorLogicProvider);
  }

  public static ScheduleFilterWorkoutPartPresenterImpl newInstance(
      AccountLogic accountLogic, ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    return new ScheduleFilterWorkoutPartPresenterImpl(accountLogic, scheduleFilterEditorLogic);
  }
}
