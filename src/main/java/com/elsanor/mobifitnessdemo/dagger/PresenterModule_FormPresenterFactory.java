/*
 * Supplies FormPresenter instances by fetching account, country and form logic from their
 * providers on each get() and passing them to PresenterModule.formPresenter. Construction stores
 * only the module and the providers, so no dependency is resolved until get() runs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_FormPresenterFactory implements Provider<FormPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  private final javax.inject.Provider<FormLogic> formLogicProvider;

  public PresenterModule_FormPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<FormLogic> formLogicProvider) {
    // No null checks are made. A missing module or provider fails with a NullPointerException only
    // on get().
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.formLogicProvider = formLogicProvider;
  }

  @Override
  public FormPresenter get() {
    // Providers are asked in argument order, account logic, then country logic, then form logic,
    // each time this runs.
    return formPresenter(
        module, accountLogicProvider.get(), countryLogicProvider.get(), formLogicProvider.get());
  }

  public static PresenterModule_FormPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider,
      javax.inject.Provider<FormLogic> formLogicProvider) {
    // Same four arguments as the constructor, passed through as they are.
    return new PresenterModule_FormPresenterFactory(
        module, accountLogicProvider, countryLogicProvider, formLogicProvider);
  }

  /** Proxies {@link PresenterModule#formPresenter} */
  public static FormPresenter formPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      FormLogic formLogic) {
    // Returns the module's presenter as it is, or throws NullPointerException if the module gave
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.formPresenter(accountLogic, countryLogic, formLogic));
  }
}
