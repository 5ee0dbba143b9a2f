/*
 * Supplies a CheckGiftCertificatePresenter: each get() obtains a CheckGiftCertificatePresenterImpl
 * from the stored provider and hands it to PresenterModule.checkGiftCertificatePresenter, whose
 * result becomes the presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.CheckGiftCertificatePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CheckGiftCertificatePresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_CheckGiftCertificatePresenterFactory
    implements Provider<CheckGiftCertificatePresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<CheckGiftCertificatePresenterImpl> implProvider;

  public PresenterModule_CheckGiftCertificatePresenterFactory(
      PresenterModule module, javax.inject.Provider<CheckGiftCertificatePresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CheckGiftCertificatePresenter get() {
    return checkGiftCertificatePresenter(module, implProvider.get());
  }

  /**
   * Only stores the module and provider; the implementation is not requested until get() is
   * called.
   */
  public static PresenterModule_CheckGiftCertificatePresenterFactory create(
      PresenterModule module, javax.inject.Provider<CheckGiftCertificatePresenterImpl> implProvider) {
    return new PresenterModule_CheckGiftCertificatePresenterFactory(module, implProvider);
  }

  public static CheckGiftCertificatePresenter checkGiftCertificatePresenter(
      PresenterModule instance, CheckGiftCertificatePresenterImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() or of this helper never receive null.
    return Preconditions.checkNotNullFromProvides(
        instance.checkGiftCertificatePresenter(impl));
  }
}
