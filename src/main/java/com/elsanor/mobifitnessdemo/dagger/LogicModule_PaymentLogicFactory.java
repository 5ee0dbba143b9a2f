/*
 * Builds PaymentLogic objects for injection: get() fetches a ServerApi and a CountryLogic from the
 * stored providers and passes them to LogicModule.paymentLogic.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_PaymentLogicFactory implements Provider<PaymentLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ServerApi> serverApiProvider;

  private final javax.inject.Provider<CountryLogic> countryLogicProvider;

  public LogicModule_PaymentLogicFactory(
      LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  /**
   * ServerApi is fetched before CountryLogic because Java evaluates arguments from left to right.
   * No result is cached, so a second call repeats both lookups and the module call.
   */
  @Override
  public PaymentLogic get() {
    return paymentLogic(module, serverApiProvider.get(), countryLogicProvider.get());
  }

  public static LogicModule_PaymentLogicFactory create(
      LogicModule module,
      javax.inject.Provider<ServerApi> serverApiProvider,
      javax.inject.Provider<CountryLogic> countryLogicProvider) {
    return new LogicModule_PaymentLogicFactory(module, serverApiProvider, countryLogicProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException through checkNotNullFromProvides,
   * so no null dependency is handed on.
   */
  public static PaymentLogic paymentLogic(
      LogicModule instance,
      ServerApi serverApi,
      CountryLogic countryLogic) {
    return Preconditions.checkNotNullFromProvides(instance.paymentLogic(serverApi, countryLogic));
  }
}
