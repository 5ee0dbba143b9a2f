/*
 * Builds ScheduleFilterInstructorPartPresenterImpl objects from an AccountLogic and a
 * ScheduleFilterEditorLogic, each read from a stored provider. Nothing is resolved at
 * construction. Each get call reads both providers in argument order and hands the values to
 * newInstance, the only place here that invokes the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;

import dagger.internal.Provider;

public final class ScheduleFilterInstructorPartPresenterImpl_Factory implements Provider<ScheduleFilterInstructorPartPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  private final javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  /**
   * Keeps the providers as given, with no null check, so a null provider fails only when get first
   * dereferences it.
   */
  public ScheduleFilterInstructorPartPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  /**
   * Produces a fresh presenter per call, and each provider is asked exactly once per call.
   */
  @Override
  public ScheduleFilterInstructorPartPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  public static ScheduleFilterInstructorPartPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new ScheduleFilterInstructorPartPresenterImpl_Factory(accountLogicProvider, scheduleFilterEditorLogicProvider);
  }

  /**
   * Takes resolved dependencies in constructor order, account logic first.
   */
  public static ScheduleFilterInstructorPartPresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    return new ScheduleFilterInstructorPartPresenterImpl(accountLogic, scheduleFilterEditorLogic);
  }
}
