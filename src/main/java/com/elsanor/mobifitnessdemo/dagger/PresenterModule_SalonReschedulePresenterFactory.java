/*
 * Supplies SalonReschedulePresenter by resolving an AccountLogic and a SalonRecordingLogic from
 * their providers and passing them to PresenterModule's salonReschedulePresenter method. get()
 * delegates to the static helper, which adds the null check. create() builds the factory from the
 * module and the two providers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonReschedulePresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_SalonReschedulePresenterFactory implements Provider<SalonReschedulePresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonReschedulePresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonReschedulePresenter get() {
    // Both providers are queried on every call, account logic first, so the presenter receives
    // whatever instances those providers hand out at that moment.
    return salonReschedulePresenter(module, accountLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonReschedulePresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonReschedulePresenterFactory(module, accountLogicProvider, salonRecordingLogicProvider);
  }

  public static SalonReschedulePresenter salonReschedulePresenter(PresenterModule instance,
      AccountLogic accountLogic, SalonRecordingLogic salonRecordingLogic) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.salonReschedulePresenter(accountLogic, salonRecordingLogic));
  }
}
