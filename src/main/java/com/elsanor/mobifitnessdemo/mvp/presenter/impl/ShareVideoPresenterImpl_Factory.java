/*
 * Creates ShareVideoPresenterImpl instances from a VideoLogic provider and an AccountLogic
 * provider held in final fields. Unlike the account-first factories beside it, the fields and
 * every argument list here put VideoLogic first, matching the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;

import dagger.internal.Provider;

public final class ShareVideoPresenterImpl_Factory implements Provider<ShareVideoPresenterImpl> {
  private final javax.inject.Provider<VideoLogic> videoLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public ShareVideoPresenterImpl_Factory(
      javax.inject.Provider<VideoLogic> videoLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.videoLogicProvider = videoLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ShareVideoPresenterImpl get() {
    // Dependencies are resolved at call time, video logic before account logic. A new presenter is
    // built on every call.
    return newInstance(videoLogicProvider.get(), accountLogicProvider.get());
  }

  public static ShareVideoPresenterImpl_Factory create(
      javax.inject.Provider<VideoLogic> videoLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new ShareVideoPresenterImpl_Factory(videoLogicProvider, accountLogicProvider);
  }

  public static ShareVideoPresenterImpl newInstance(
      VideoLogic videoLogic, AccountLogic accountLogic) {
    return new ShareVideoPresenterImpl(videoLogic, accountLogic);
  }
}
