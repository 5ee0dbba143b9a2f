/*
 * Turns an AppPaletteProvider into the ColorStyler.PaletteProvider type by calling
 * AppModule.provideColorPaletteProvider. get() resolves the implementation from implProvider, then
 * the static provideColorPaletteProvider invokes the module method on the stored module and checks
 * the result for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler;
import com.elsanor.mobifitnessdemo.ui.common.AppPaletteProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideColorPaletteProviderFactory implements Provider {
  private final AppModule module;

  // Supplies the AppPaletteProvider passed to the module on each get().
  private final javax.inject.Provider<AppPaletteProvider> implProvider;

  public AppModule_ProvideColorPaletteProviderFactory(AppModule module,
      javax.inject.Provider<AppPaletteProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ColorStyler.PaletteProvider get() {
    // The provider is queried and the module called anew on each invocation, with no caching in
    // this class.
    return provideColorPaletteProvider(module, implProvider.get());
  }

  public static AppModule_ProvideColorPaletteProviderFactory create(AppModule module,
      javax.inject.Provider<AppPaletteProvider> implProvider) {
    return new AppModule_ProvideColorPaletteProviderFactory(module, implProvider);
  }

  public static ColorStyler.PaletteProvider provideColorPaletteProvider(AppModule module,
      AppPaletteProvider impl) {
    // A null return from the module method raises NullPointerException here, not later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(module.provideColorPaletteProvider(impl));
  }
}
