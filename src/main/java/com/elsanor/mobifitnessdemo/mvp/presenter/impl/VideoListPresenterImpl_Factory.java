/*
 * Produces VideoListPresenterImpl instances from a VideoLogic provider and an AccountLogic
 * provider, with video logic first. The providers are only stored when the factory is made. get()
 * resolves both and delegates to newInstance, so each call returns a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;

import dagger.internal.Provider;

public final class VideoListPresenterImpl_Factory implements Provider<VideoListPresenterImpl> {
  private final javax.inject.Provider<VideoLogic> videoLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public VideoListPresenterImpl_Factory(
      javax.inject.Provider<VideoLogic> videoLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.videoLogicProvider = videoLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public VideoListPresenterImpl get() {
    return newInstance(videoLogicProvider.get(), accountLogicProvider.get());
  }

  public static VideoListPresenterImpl_Factory create(
      javax.inject.Provider<VideoLogic> videoLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    // Equivalent to calling the public constructor directly. The providers are kept as given and
    // are not queried here.
    return new VideoListPresenterImpl_Factory(videoLogicProvider, accountLogicProvider);
  }

  public static VideoListPresenterImpl newInstance(
      VideoLogic videoLogic, AccountLogic accountLogic) {
    return new VideoListPresenterImpl(videoLogic, accountLogic);
  }
}
