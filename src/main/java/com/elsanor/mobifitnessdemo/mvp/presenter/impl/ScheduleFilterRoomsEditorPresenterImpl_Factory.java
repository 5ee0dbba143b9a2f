/*
 * Supplies ScheduleFilterRoomsEditorPresenterImpl objects built from an AccountLogic and a
 * ScheduleFilterEditorLogic. The two providers are kept from construction and read only inside
 * get, in argument order. The results go to newInstance, which holds the single call to the
 * presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;

import dagger.internal.Provider;

public final class ScheduleFilterRoomsEditorPresenterImpl_Factory implements Provider<ScheduleFilterRoomsEditorPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  /**
   * Provides the editor logic passed as the second constructor argument; it is read after
   * accountLogicProvider on each get.
   */
  private final javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  public ScheduleFilterRoomsEditorPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  /**
   * Each call yields a separate presenter; any sharing of logic objects comes only from the
   * providers.
   */
  @Override
  public ScheduleFilterRoomsEditorPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  public static ScheduleFilterRoomsEditorPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new ScheduleFilterRoomsEditorPresenterImpl_Factory(accountLogicProvider, scheduleFilterEditorLogicProvider);
  }

  /**
   * Direct construction path that get also uses, so changes to the constructor signature are made
   * here.
   */
  public static ScheduleFilterRoomsEditorPresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    return new ScheduleFilterRoomsEditorPresenterImpl(accountLogic, scheduleFilterEditorLogic);
  }
}
