/*
 * Creates SalonStaffCommentsPresenterImpl objects from an AccountLogic and a
 * SalonStaffCommentDataSource, where the second dependency is a data source rather than a logic
 * class. get resolves the account logic first, then the data source, and passes both to
 * newInstance, which calls the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Provider;

public final class SalonStaffCommentsPresenterImpl_Factory implements Provider<SalonStaffCommentsPresenterImpl> {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;
  /**
   * Field and parameter names drop the type's Salon prefix; create, the constructor and
   * newInstance all use this shorter name.
   */
  private final javax.inject.Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider;

  public SalonStaffCommentsPresenterImpl_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.staffCommentDataSourceProvider = staffCommentDataSourceProvider;
  }

  /**
   * Each call asks both providers again and builds a fresh presenter, so presenters never share
   * state through this factory itself.
   */
  @Override
  public SalonStaffCommentsPresenterImpl get() {
    return newInstance(accountLogicProvider.get(), staffCommentDataSourceProvider.get());
  }

  public static SalonStaffCommentsPresenterImpl_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider) {
    return new SalonStaffCommentsPresenterImpl_Factory(accountLogicProvider, staffCommentDataSourceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the presenter without providers.
   */
  public static SalonStaffCommentsPresenterImpl newInstance(AccountLogic accountLogic,
      SalonStaffCommentDataSource staffCommentDataSource) {
    return new SalonStaffCommentsPresenterImpl(accountLogic, staffCommentDataSource);
  }
}
