/*
 * Builds ReferralProgramViewModel instances from two dependencies, AccountLogic and
 * FranchisePrefs, each held as a javax.inject.Provider. Calling get() asks both providers for a
 * value and passes them to newInstance, which calls the constructor with them in that order. No
 * view model is kept, so every get() returns a new instance.
 */
package com.elsanor.mobifitnessdemo.compose.layout.referral_program;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReferralProgramViewModel_Factory implements Provider {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  public ReferralProgramViewModel_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ReferralProgramViewModel get() {
    // Both providers are queried on each call, so each view model gets whatever instances they
    // hand out at that moment.
    return newInstance(accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static ReferralProgramViewModel_Factory create(
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider) {
    return new ReferralProgramViewModel_Factory(accountLogicProvider, franchisePrefsProvider);
  }

  // Callers that already hold both dependencies can build the view model directly, without
  // creating a factory.
  public static ReferralProgramViewModel newInstance(AccountLogic accountLogic,
      FranchisePrefs franchisePrefs) {
    return new ReferralProgramViewModel(accountLogic, franchisePrefs);
  }
}
