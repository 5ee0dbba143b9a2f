/*
 * Produces SalonRecordStaffDetailsPresenterImpl objects from an AccountLogic and a
 * SalonRecordingLogic. Each dependency has its own provider field. get resolves both in
 * declaration order and forwards them to newInstance, the single place that calls the presenter
 * constructor. The factory keeps no other state, so one instance can serve any number of get
 * calls.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;

import dagger.internal.Provider;

public final class SalonRecordStaffDetailsPresenterImpl_Factory implements Provider<SalonRecordStaffDetailsPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  private final javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public SalonRecordStaffDetailsPresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  /**
   * Returns a new presenter on every call, even when the providers hand back the same logic
   * objects each time.
   */
  @Override
  public SalonRecordStaffDetailsPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static SalonRecordStaffDetailsPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new SalonRecordStaffDetailsPresenterImpl_Factory(accountLogicProvider, salonRecordingLogicProvider);
  }

  /**
   * Builds the presenter directly from dependencies the caller already holds; the arguments follow
   * the constructor order, with account logic first.
   */
  public static SalonRecordStaffDetailsPresenterImpl newInstance(AccountLogic accountLogic,
      SalonRecordingLogic salonRecordingLogic) {
    return new SalonRecordStaffDetailsPresenterImpl(accountLogic, salonRecordingLogic);
  }
}
