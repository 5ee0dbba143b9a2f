/*
 * Builds ScheduleFilterTimeEditorPresenterImpl instances from an AccountLogic and a
 * ScheduleFilterEditorLogic. The factory holds a provider for each dependency. get resolves the
 * account logic first and the editor logic second, then passes both to newInstance, which calls
 * the presenter constructor. No dependency is requested before get runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;

import dagger.internal.Provider;

public final class ScheduleFilterTimeEditorPresenterImpl_Factory implements Provider<ScheduleFilterTimeEditorPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  private final javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  /**
   * Only stores the providers; nothing is validated or resolved here.
   */
  public ScheduleFilterTimeEditorPresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  /**
   * Queries both providers once and builds a new presenter from their results.
   */
  @Override
  public ScheduleFilterTimeEditorPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  public static ScheduleFilterTimeEditorPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new ScheduleFilterTimeEditorPresenterImpl_Factory(accountLogicProvider, scheduleFilterEditorLogicProvider);
  }

  /**
   * Lets a caller that already holds both dependencies create the presenter without providers.
   */
  public static ScheduleFilterTimeEditorPresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    return new ScheduleFilterTimeEditorPresenterImpl(accountLogic, scheduleFilterEditorLogic);
  }
}
