/*
 * Creates ScheduleFilterRoomPartPresenterImpl instances from an AccountLogic and a
 * ScheduleFilterEditorLogic. The factory stores one provider for each dependency. On each get it
 * resolves account logic first, then editor logic, and passes both to newInstance, which calls the
 * presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;

import dagger.internal.Provider;

public final class ScheduleFilterRoomPartPresenterImpl_Factory implements Provider<ScheduleFilterRoomPartPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  private final javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  public ScheduleFilterRoomPartPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  /**
   * Returns a new presenter every time; if a provider throws, no presenter is built.
   */
  @Override
  public ScheduleFilterRoomPartPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  /**
   * Static alternative to the constructor that yields a new factory over the same two providers.
   */
  public static ScheduleFilterRoomPartPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new ScheduleFilterRoomPartPresenterImpl_Factory(accountLogicProvider, scheduleFilterEditorLogicProvider);
  }

  /**
   * Builds the presenter straight from dependencies, without consulting any provider.
   */
  public static ScheduleFilterRoomPartPresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    return new ScheduleFilterRoomPartPresenterImpl(accountLogic, scheduleFilterEditorLogic);
  }
}
