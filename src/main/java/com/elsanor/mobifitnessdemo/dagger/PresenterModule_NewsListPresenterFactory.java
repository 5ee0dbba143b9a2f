/*
 * Builds a NewsListPresenter on demand by pulling an AccountLogic and a NewsLogic from their
 * providers and passing them to PresenterModule.newsListPresenter. The module and providers are
 * fixed at construction, and each get() call repeats the whole lookup, so the factory keeps no
 * presenter of its own.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_NewsListPresenterFactory implements Provider<NewsListPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<NewsLogic> newsLogicProvider;

  public PresenterModule_NewsListPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<NewsLogic> newsLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.newsLogicProvider = newsLogicProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Java evaluates arguments left to right, so the account logic is requested before the news
    // logic. Any reuse of the presenter has to come from whatever wraps this provider.
    return newsListPresenter(module, accountLogicProvider.get(), newsLogicProvider.get());
  }

  public static PresenterModule_NewsListPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<NewsLogic> newsLogicProvider) {
    return new PresenterModule_NewsListPresenterFactory(
        module, accountLogicProvider, newsLogicProvider);
  }

  public static NewsListPresenter newsListPresenter(
      PresenterModule instance, AccountLogic accountLogic, NewsLogic newsLogic) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.newsListPresenter(accountLogic, newsLogic));
  }
}
