/*
 * Builds GroupScheduleMainPresenterImpl objects for Dagger from providers of account logic, club
 * preferences and club logic. The providers are held unchanged until get(), which pulls one value
 * from each and routes them through newInstance into the presenter constructor. Because
 * newInstance always calls new, every get() produces a separate presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Provider;

public final class GroupScheduleMainPresenterImpl_Factory
    implements Provider<GroupScheduleMainPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ClubPrefs> clubPrefsProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  public GroupScheduleMainPresenterImpl_Factory(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider) {
    // The constructor only stores the providers and resolves none of them. Dependency creation and
    // any failure in it are deferred to get().
    this.accountLogicProvider = accountLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public GroupScheduleMainPresenterImpl get() {
    // The three values are fetched in constructor-parameter order. An exception from
    // clubPrefsProvider therefore leaves clubLogicProvider unqueried.
    return newInstance(
        (AccountLogic) accountLogicProvider.get(),
        (ClubPrefs) clubPrefsProvider.get(),
        (ClubLogic) clubLogicProvider.get());
  }

  public static GroupScheduleMainPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubPrefs> clubPrefsProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider) {
    return new GroupScheduleMainPresenterImpl_Factory(
        accountLogicProvider, clubPrefsProvider, clubLogicProvider);
  }

  /**
   * The parameter order here must match the presenter's constructor, since the values are
   * forwarded positionally.
   */
  public static GroupScheduleMainPresenterImpl newInstance(
      AccountLogic accountLogic, ClubPrefs clubPrefs, ClubLogic clubLogic) {
    return new GroupScheduleMainPresenterImpl(accountLogic, clubPrefs, clubLogic);
  }
}
