/*
 * Builds PointsHelpViewModel instances for Dagger from a single AccountLogic dependency held as a
 * javax.inject.Provider. Calling get() pulls an AccountLogic from that provider and passes it to
 * newInstance, which runs the constructor. No view model is cached, so each get() call yields a
 * new one.
 */
package com.elsanor.mobifitnessdemo.compose.layout.points_help;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PointsHelpViewModel_Factory implements Provider {
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public PointsHelpViewModel_Factory(javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsHelpViewModel get() {
    // The provider is read here, on each call, not in the constructor.
    return newInstance(accountLogicProvider.get());
  }

  public static PointsHelpViewModel_Factory create(javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new PointsHelpViewModel_Factory(accountLogicProvider);
  }

  public static PointsHelpViewModel newInstance(AccountLogic accountLogic) {
    return new PointsHelpViewModel(accountLogic);
  }
}
