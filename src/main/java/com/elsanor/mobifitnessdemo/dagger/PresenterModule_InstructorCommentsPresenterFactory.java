/*
 * Supplies InstructorCommentsPresenter instances. get() fetches account logic and the franchise
 * comment data source from their providers and passes both to
 * PresenterModule.instructorCommentsPresenter. The static instructorCommentsPresenter method does
 * the module call and the null check, for get() and for callers holding the two values.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_InstructorCommentsPresenterFactory implements Provider<InstructorCommentsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  /**
   * Read anew on each get(), so the presenter receives whatever data source the provider yields at
   * that moment.
   */
  private final javax.inject.Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider;

  public PresenterModule_InstructorCommentsPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider) {
    // No null checks are made. A null module or provider fails with a NullPointerException on
    // get().
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseCommentDataSourceProvider = franchiseCommentDataSourceProvider;
  }

  @Override
  public InstructorCommentsPresenter get() {
    // Account logic is resolved before the comment data source. An exception from the first stops
    // the second from being asked.
    return instructorCommentsPresenter(
        module, accountLogicProvider.get(), franchiseCommentDataSourceProvider.get());
  }

  public static PresenterModule_InstructorCommentsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider) {
    return new PresenterModule_InstructorCommentsPresenterFactory(
        module, accountLogicProvider, franchiseCommentDataSourceProvider);
  }

  /** Proxies {@link PresenterModule#instructorCommentsPresenter} */
  public static InstructorCommentsPresenter instructorCommentsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      FranchiseCommentDataSource franchiseCommentDataSource) {
    // Returns the module's presenter unchanged, or throws NullPointerException if the module
    // returned null.
    return Preconditions.checkNotNullFromProvides(
        instance.instructorCommentsPresenter(accountLogic, franchiseCommentDataSource));
  }
}
