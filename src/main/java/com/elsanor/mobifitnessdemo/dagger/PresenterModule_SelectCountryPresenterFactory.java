/*
 * Supplies a SelectCountryPresenter by resolving AccountLogic and CountryLogic from their
 * providers and passing both, in that order, to PresenterModule.selectCountryPresenter. The module
 * and the two providers are fixed at construction. The factory keeps no presenter between calls,
 * so each get repeats both lookups and the module call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_SelectCountryPresenterFactory implements Provider<SelectCountryPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  public PresenterModule_SelectCountryPresenterFactory(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<CountryLogic> countryLogicProvider) {  
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public SelectCountryPresenter get() {  
    // Account logic is requested before country logic; if the first provider throws, the second is
    // not called.
    return selectCountryPresenter(module, accountLogicProvider.get(), countryLogicProvider.get());
  }

  public static PresenterModule_SelectCountryPresenterFactory create(PresenterModule module, javax.inject.Provider<AccountLogic> accountLogicProvider, javax.inject.Provider<CountryLogic> countryLogicProvider) {  
    return new PresenterModule_SelectCountryPresenterFactory(module, accountLogicProvider, countryLogicProvider);
  }

  /**
   * A null result from the module is rejected with NullPointerException rather than handed to the
   * caller.
   */
  public static SelectCountryPresenter selectCountryPresenter(PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic) {  
    return Preconditions.checkNotNullFromProvides(instance.selectCountryPresenter(accountLogic, countryLogic));
  }
}
