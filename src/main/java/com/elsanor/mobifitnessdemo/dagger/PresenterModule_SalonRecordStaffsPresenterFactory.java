/*
 * Supplies SalonRecordStaffsPresenter by passing a SalonRecordStaffsPresenterImpl, taken from an
 * injected provider, through PresenterModule's salonRecordStaffsPresenter method. get() and the
 * static helper share one path, so code that already holds a module and an impl can build the
 * presenter without a factory instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordStaffsPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_SalonRecordStaffsPresenterFactory implements Provider<SalonRecordStaffsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<SalonRecordStaffsPresenterImpl> implProvider;

  public PresenterModule_SalonRecordStaffsPresenterFactory(PresenterModule module,
      javax.inject.Provider<SalonRecordStaffsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SalonRecordStaffsPresenter get() {
    // An impl is requested from implProvider on every call, and the module decides what to return
    // for it.
    return salonRecordStaffsPresenter(module, implProvider.get());
  }

  public static PresenterModule_SalonRecordStaffsPresenterFactory create(PresenterModule module,
      javax.inject.Provider<SalonRecordStaffsPresenterImpl> implProvider) {
    return new PresenterModule_SalonRecordStaffsPresenterFactory(module, implProvider);
  }

  public static SalonRecordStaffsPresenter salonRecordStaffsPresenter(PresenterModule instance,
      SalonRecordStaffsPresenterImpl impl) {
    // Fails with NullPointerException when the module returns null instead of a presenter.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordStaffsPresenter(impl));
  }
}
