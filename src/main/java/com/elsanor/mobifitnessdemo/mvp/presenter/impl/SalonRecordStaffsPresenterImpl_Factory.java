/*
 * Builds SalonRecordStaffsPresenterImpl instances that need three dependencies: AccountLogic,
 * SalonRecordingLogic and FranchisePrefs. The factory holds one provider for each dependency. get
 * reads all three and passes them to newInstance in constructor order. create and the constructor
 * only store the providers, so no dependency is requested before the first get.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Provider;

public final class SalonRecordStaffsPresenterImpl_Factory implements Provider<SalonRecordStaffsPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  private final javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider;
  /**
   * Supplies the third constructor argument. Adding or reordering a dependency means changing the
   * fields, the constructor, create, get and newInstance together.
   */
  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public SalonRecordStaffsPresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public SalonRecordStaffsPresenterImpl get() {
    // The three get calls run left to right, so if a provider throws, construction stops before
    // any later provider is queried.
    return newInstance(accountLogicProvider.get(), salonRecordingLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static SalonRecordStaffsPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new SalonRecordStaffsPresenterImpl_Factory(accountLogicProvider, salonRecordingLogicProvider, franchisePrefsProvider);
  }

  /**
   * Calls the presenter constructor with the three dependencies; get also routes through here.
   */
  public static SalonRecordStaffsPresenterImpl newInstance(AccountLogic accountLogic,
      SalonRecordingLogic salonRecordingLogic, FranchisePrefs franchisePrefs) {
    return new SalonRecordStaffsPresenterImpl(accountLogic, salonRecordingLogic, franchisePrefs);
  }
}
