/*
 * Supplies the PrizesPresenter binding from three collaborators: an AccountLogic, a FormLogic and
 * a ClubLogic. get() resolves each from its provider and forwards them in that order to
 * PresenterModule.prizesPresenter through the static prizesPresenter method, which rejects a null
 * result. The constructor and create() only store the module and providers, and nothing is cached
 * between get() calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_PrizesPresenterFactory implements Provider {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<FormLogic> formLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  public PresenterModule_PrizesPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FormLogic> formLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public PrizesPresenter get() {
    // Java evaluates arguments left to right, so the account, form and club providers are asked in
    // that order. If one of them throws, the later ones are never asked and the module method is
    // not reached.
    return prizesPresenter(module, accountLogicProvider.get(), formLogicProvider.get(), clubLogicProvider.get());
  }

  public static PresenterModule_PrizesPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FormLogic> formLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider) {
    return new PresenterModule_PrizesPresenterFactory(module, accountLogicProvider, formLogicProvider, clubLogicProvider);
  }

  public static PrizesPresenter prizesPresenter(PresenterModule module, AccountLogic accountLogic,
      FormLogic formLogic, ClubLogic clubLogic) {
    return Preconditions.checkNotNullFromProvides(module.prizesPresenter(accountLogic, formLogic, clubLogic));
  }
}
