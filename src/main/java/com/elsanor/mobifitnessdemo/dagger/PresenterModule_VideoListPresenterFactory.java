/*
 * Resolves a VideoListPresenter by fetching a VideoLogic and an AccountLogic from the stored
 * providers and passing them to the module's videoListPresenter method. The static helper holds
 * the actual call, so it can also be used with arguments that are already built.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_VideoListPresenterFactory implements Provider<VideoListPresenter> {
  /**
   * The module whose videoListPresenter method constructs the result, fixed when this factory is
   * created.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<VideoLogic> videoLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_VideoListPresenterFactory(
      PresenterModule module, javax.inject.Provider<VideoLogic> videoLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.videoLogicProvider = videoLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public VideoListPresenter get() {
    // Providers are read on every get(), video logic before account logic, so this object caches
    // no dependency itself.
    return videoListPresenter(module, videoLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_VideoListPresenterFactory create(
      PresenterModule module, javax.inject.Provider<VideoLogic> videoLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_VideoListPresenterFactory(module, videoLogicProvider, accountLogicProvider);
  }

  public static VideoListPresenter videoListPresenter(
      PresenterModule instance, VideoLogic videoLogic, AccountLogic accountLogic) {
    // A null returned by the module method ends in an exception here.
    return Preconditions.checkNotNullFromProvides(instance.videoListPresenter(videoLogic, accountLogic));
  }
}
