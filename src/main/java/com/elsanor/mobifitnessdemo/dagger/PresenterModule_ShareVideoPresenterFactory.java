/*
 * Supplies a ShareVideoPresenter by taking VideoLogic and AccountLogic from their providers and
 * passing them to PresenterModule.shareVideoPresenter, whose non-null result is returned. The
 * order is video logic before account logic, the reverse of the other factories that take
 * AccountLogic, and it must match the module method's parameters.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ShareVideoPresenterFactory implements Provider<ShareVideoPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<VideoLogic> videoLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_ShareVideoPresenterFactory(PresenterModule module, javax.inject.Provider<VideoLogic> videoLogicProvider, javax.inject.Provider<AccountLogic> accountLogicProvider) {  
    this.module = module;
    this.videoLogicProvider = videoLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ShareVideoPresenter get() {  
    // Providers are consulted only now and on every call; nothing is stored between calls.
    return shareVideoPresenter(module, videoLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_ShareVideoPresenterFactory create(PresenterModule module, javax.inject.Provider<VideoLogic> videoLogicProvider, javax.inject.Provider<AccountLogic> accountLogicProvider) {  
    return new PresenterModule_ShareVideoPresenterFactory(module, videoLogicProvider, accountLogicProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException instead of being returned.
   */
  public static ShareVideoPresenter shareVideoPresenter(PresenterModule instance, VideoLogic videoLogic, AccountLogic accountLogic) {  
    return Preconditions.checkNotNullFromProvides(instance.shareVideoPresenter(videoLogic, accountLogic));
  }
}
