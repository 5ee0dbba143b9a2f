/*
 * Sets the dependency fields of an already built MobiFitnessApplication rather than constructing
 * one. The constructor or create stores four providers. injectMembers later resolves each one and
 * passes the value to a static inject method that assigns a single field, so the fields it writes
 * must be reachable from this class and cannot be private.
 */
package com.elsanor.mobifitnessdemo.application;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobiFitnessApplication_MembersInjector implements MembersInjector<MobiFitnessApplication> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<CrashReportingService> reportServiceProvider;

  private final Provider<DrawableResMapper> drawableResMapperProvider;

  private final Provider<ColorStyler.PaletteProvider> paletteProvider;

  private final Provider<MapManager> mapManagerProvider;

  public MobiFitnessApplication_MembersInjector(
      Provider<CrashReportingService> reportServiceProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<ColorStyler.PaletteProvider> paletteProvider,
      Provider<MapManager> mapManagerProvider) {
    this.reportServiceProvider = reportServiceProvider;
    this.drawableResMapperProvider = drawableResMapperProvider;
    this.paletteProvider = paletteProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  public static MembersInjector<MobiFitnessApplication> create(
      Provider<CrashReportingService> reportServiceProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<ColorStyler.PaletteProvider> paletteProvider,
      Provider<MapManager> mapManagerProvider) {
    return new MobiFitnessApplication_MembersInjector(reportServiceProvider, drawableResMapperProvider, paletteProvider, mapManagerProvider);
  }

  @Override
  public void injectMembers(MobiFitnessApplication instance) {
    // Fields are written in a fixed order: report service, drawable mapper, palette provider, then
    // map manager. If a provider throws, the later fields stay unset.
    injectReportService(instance, reportServiceProvider.get());
    injectDrawableResMapper(instance, drawableResMapperProvider.get());
    injectPaletteProvider(instance, paletteProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
  }

  /**
   * The static inject methods let callers set one field directly with a value they already hold,
   * bypassing the providers.
   */
  public static void injectReportService(MobiFitnessApplication instance,
      CrashReportingService reportService) {
    instance.reportService = reportService;
  }

  public static void injectDrawableResMapper(MobiFitnessApplication instance,
      DrawableResMapper drawableResMapper) {
    instance.drawableResMapper = drawableResMapper;
  }

  public static void injectPaletteProvider(MobiFitnessApplication instance,
      ColorStyler.PaletteProvider paletteProvider) {
    // Assigns a ColorStyler.PaletteProvider value. The target field shares its name with this
    // class's provider field, but it holds the resolved value, not a Provider.
    instance.paletteProvider = paletteProvider;
  }

  public static void injectMapManager(MobiFitnessApplication instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }
}
