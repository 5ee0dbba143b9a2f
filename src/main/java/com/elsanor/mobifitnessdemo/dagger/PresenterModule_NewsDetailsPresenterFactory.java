/*
 * Supplies NewsDetailsPresenter instances by fetching account logic and news logic from their
 * providers on each get() and passing them to PresenterModule.newsDetailsPresenter. The module and
 * the providers are stored as given, and the module's result is checked for null before being
 * returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_NewsDetailsPresenterFactory implements Provider<NewsDetailsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<NewsLogic> newsLogicProvider;

  public PresenterModule_NewsDetailsPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<NewsLogic> newsLogicProvider) {
    // References are kept without checks. A null one fails with a NullPointerException on get().
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.newsLogicProvider = newsLogicProvider;
  }

  @Override
  public NewsDetailsPresenter get() {
    // Account logic is fetched before news logic, in the module method's parameter order, and both
    // are fetched again on every call.
    return newsDetailsPresenter(module, accountLogicProvider.get(), newsLogicProvider.get());
  }

  public static PresenterModule_NewsDetailsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<NewsLogic> newsLogicProvider) {
    return new PresenterModule_NewsDetailsPresenterFactory(
        module, accountLogicProvider, newsLogicProvider);
  }

  /** Proxies {@link PresenterModule#newsDetailsPresenter} */
  public static NewsDetailsPresenter newsDetailsPresenter(
      PresenterModule instance, AccountLogic accountLogic, NewsLogic newsLogic) {
    // A null from the module method raises NullPointerException here. A non-null presenter is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(
        instance.newsDetailsPresenter(accountLogic, newsLogic));
  }
}
