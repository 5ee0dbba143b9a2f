/*
 * Builds SalonRecordStaffDetailsPresenter instances by handing two dependencies to
 * PresenterModule. The constructor stores the module and two javax.inject providers. get()
 * resolves an AccountLogic and a SalonRecordingLogic from those providers and passes both to the
 * static salonRecordStaffDetailsPresenter helper, which calls the module and rejects a null
 * result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_SalonRecordStaffDetailsPresenterFactory implements Provider<SalonRecordStaffDetailsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonRecordStaffDetailsPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordStaffDetailsPresenter get() {
    // Each call resolves both providers and calls the module again, so whether callers share one
    // presenter depends on the providers and the module, not on this class. Arguments are
    // evaluated left to right: AccountLogic first, then SalonRecordingLogic.
    return salonRecordStaffDetailsPresenter(module, accountLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordStaffDetailsPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonRecordStaffDetailsPresenterFactory(module, accountLogicProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordStaffDetailsPresenter salonRecordStaffDetailsPresenter(PresenterModule instance,
      AccountLogic accountLogic, SalonRecordingLogic salonRecordingLogic) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordStaffDetailsPresenter(accountLogic, salonRecordingLogic));
  }
}
