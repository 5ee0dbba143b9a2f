/*
 * Supplies a MoneyFormat by calling AppModule.provideMoneyFormat with a FranchisePrefs and a
 * MoneyFormatFactory. The module and both dependency providers are stored at construction. get()
 * resolves FranchisePrefs first, then MoneyFormatFactory, and passes them to the static
 * provideMoneyFormat. That method runs the module method and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideMoneyFormatFactory implements Provider {
  private final AppModule module;

  // Supplies the FranchisePrefs given to the module as its first argument.
  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  // Supplies the MoneyFormatFactory given to the module as its second argument.
  private final javax.inject.Provider<MoneyFormatFactory> moneyFormatFactoryProvider;

  public AppModule_ProvideMoneyFormatFactory(AppModule module,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<MoneyFormatFactory> moneyFormatFactoryProvider) {
    this.module = module;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.moneyFormatFactoryProvider = moneyFormatFactoryProvider;
  }

  @Override
  public MoneyFormat get() {
    // The arguments are evaluated left to right, so franchisePrefsProvider.get() runs before
    // moneyFormatFactoryProvider.get(). A new MoneyFormat is requested from the module on every
    // call.
    return provideMoneyFormat(module, franchisePrefsProvider.get(), moneyFormatFactoryProvider.get());
  }

  public static AppModule_ProvideMoneyFormatFactory create(AppModule module,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<MoneyFormatFactory> moneyFormatFactoryProvider) {
    return new AppModule_ProvideMoneyFormatFactory(module, franchisePrefsProvider, moneyFormatFactoryProvider);
  }

  public static MoneyFormat provideMoneyFormat(AppModule module, FranchisePrefs franchisePrefs,
      MoneyFormatFactory moneyFormatFactory) {
    // checkNotNullFromProvides throws NullPointerException if provideMoneyFormat returns null, so
    // injected MoneyFormat fields are never null.
    return Preconditions.checkNotNullFromProvides(module.provideMoneyFormat(franchisePrefs, moneyFormatFactory));
  }
}
