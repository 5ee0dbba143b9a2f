/*
 * Supplies ScheduleFilterFreeSlotsEditorPresenterImpl instances, each built from an AccountLogic
 * and a ScheduleFilterEditorLogic. The two providers are stored when the factory is built, either
 * through create or through the constructor. Each get resolves both providers and passes the
 * results to newInstance, which calls the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;

import dagger.internal.Provider;

public final class ScheduleFilterFreeSlotsEditorPresenterImpl_Factory implements Provider<ScheduleFilterFreeSlotsEditorPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  /**
   * Whether presenters from this factory see one editor logic object or separate ones depends
   * entirely on what this provider returns.
   */
  private final javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  public ScheduleFilterFreeSlotsEditorPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  /**
   * Queries account logic before editor logic and builds a new presenter each time.
   */
  @Override
  public ScheduleFilterFreeSlotsEditorPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  public static ScheduleFilterFreeSlotsEditorPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new ScheduleFilterFreeSlotsEditorPresenterImpl_Factory(accountLogicProvider, scheduleFilterEditorLogicProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; get routes through
   * it as well.
   */
  public static ScheduleFilterFreeSlotsEditorPresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    return new ScheduleFilterFreeSlotsEditorPresenterImpl(accountLogic, scheduleFilterEditorLogic);
  }
}
