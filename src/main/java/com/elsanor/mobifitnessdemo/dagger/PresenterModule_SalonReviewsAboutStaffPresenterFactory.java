/*
 * Builds a SalonStaffCommentsPresenter through PresenterModule's salonReviewsAboutStaffPresenter
 * method, feeding it an AccountLogic and a SalonStaffCommentDataSource resolved from injected
 * providers. Provider lookups happen only inside get(), so the constructor and create() just
 * capture references. The static helper is the single place that calls the module and enforces a
 * non-null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_SalonReviewsAboutStaffPresenterFactory implements Provider<SalonStaffCommentsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  /**
   * Source of the staff comment data handed to the presenter; a value is requested from it on
   * every get().
   */
  private final javax.inject.Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider;

  public PresenterModule_SalonReviewsAboutStaffPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.staffCommentDataSourceProvider = staffCommentDataSourceProvider;
  }

  @Override
  public SalonStaffCommentsPresenter get() {
    // The result type is SalonStaffCommentsPresenter even though the method names here speak of
    // reviews about staff.
    return salonReviewsAboutStaffPresenter(module, accountLogicProvider.get(), staffCommentDataSourceProvider.get());
  }

  public static PresenterModule_SalonReviewsAboutStaffPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider) {
    return new PresenterModule_SalonReviewsAboutStaffPresenterFactory(module, accountLogicProvider, staffCommentDataSourceProvider);
  }

  public static SalonStaffCommentsPresenter salonReviewsAboutStaffPresenter(PresenterModule instance,
      AccountLogic accountLogic, SalonStaffCommentDataSource staffCommentDataSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.salonReviewsAboutStaffPresenter(accountLogic, staffCommentDataSource));
  }
}
