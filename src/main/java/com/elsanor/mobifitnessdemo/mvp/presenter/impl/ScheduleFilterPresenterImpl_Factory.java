/*
 * Builds ScheduleFilterPresenterImpl objects from three providers for account,
 * schedule-filter-editor and club logic. The constructor or the static create stores the
 * providers. Each get() then pulls one value from every provider and passes them to newInstance,
 * which calls the presenter constructor directly.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;

import javax.inject.Provider;

public final class ScheduleFilterPresenterImpl_Factory implements dagger.internal.Provider {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public ScheduleFilterPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public ScheduleFilterPresenterImpl get() {
    // Providers are queried left to right in constructor-parameter order, and a fresh presenter is
    // made on every call. A null provider shows up here as a NullPointerException, not when the
    // factory is built.
    return newInstance(accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get(), clubLogicProvider.get());
  }

  public static ScheduleFilterPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    return new ScheduleFilterPresenterImpl_Factory(accountLogicProvider, scheduleFilterEditorLogicProvider, clubLogicProvider);
  }

  public static ScheduleFilterPresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic, ClubLogic clubLogic) {
    // Arguments are positional, so they must follow the presenter constructor's parameter order.
    return new ScheduleFilterPresenterImpl(accountLogic, scheduleFilterEditorLogic, clubLogic);
  }
}
