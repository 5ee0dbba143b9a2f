/*
 * Maps platform implementations onto the app's integration interfaces and exposes a few build-time
 * values read from BuildConfig. Most methods hand back the object they receive, typed as the
 * interface. provideAnalyticsManager and providePlatformAnalyticsService construct new objects,
 * and provideMapManager picks one map or builds an empty one. Picking the map needs three inputs
 * first: the provider string from provideMapProvider and two MapManager objects that are already
 * built. Both map implementations therefore exist even when only one is used, or none.
 */
package com.elsanor.mobifitnessdemo.dagger

import android.content.Context
import com.elsanor.mobifitnessdemo.BuildConfig
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.EmptyMapManager
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager
import com.elsanor.mobifitnessdemo.android.integration.impl.AnalyticsManagerImpl
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl
import com.elsanor.mobifitnessdemo.android.integration.impl.YandexMapManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformLocationManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformPaymentManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager

/**
 * The platform services (analytics, crash reports, maps, location, payments, push, jobs, video)
 * behind the app's own interfaces. The map comes from the provider the build names.
 */
class IntegrationModule {

    /**
     * The analytics manager always gets a one-element list holding the given platform service,
     * with the context passed alongside it.
     */
    fun provideAnalyticsManager(context: Context, platformAnalyticsService: PlatformAnalyticsService): AnalyticsManager =
        AnalyticsManagerImpl(context, listOf(platformAnalyticsService))

    fun provideCrashReportingService(impl: PlatformCrashReportingService): CrashReportingService = impl

    /**
     * BuildConfig.DEBUG is true only in debuggable builds, so this value is fixed for each build
     * and does not change between runs.
     */
    fun provideDebugEnabled(): Boolean = BuildConfig.DEBUG

    /**
     * The string is written into BuildConfig when the app is built and is returned as is.
     */
    fun provideGitSha(): String = BuildConfig.GIT_SHA

    /**
     * Both this method and provideYandexMapManager return a MapManager, so the caller's wiring
     * decides which one reaches provideMapManager as its platform argument.
     */
    fun provideGoogleMapManager(impl: PlatformMapManager): MapManager = impl

    fun provideLocationManager(impl: PlatformLocationManager): LocationManager = impl

    /**
     * "platform" and "yandex" pick those maps; a build with any other provider has no map.
     */
    fun provideMapManager(map: String, platform: MapManager, yandex: MapManager): MapManager = when (map) {
        // The match is exact and case-sensitive. "Platform" or "yandex " falls through to the else
        // branch, which builds a fresh EmptyMapManager on every call.
        MAP_PLATFORM -> platform
        MAP_YANDEX -> yandex
        else -> EmptyMapManager()
    }

    /**
     * provideMapManager compares this string with MAP_PLATFORM and MAP_YANDEX. Any other value
     * gives an EmptyMapManager.
     */
    fun provideMapProvider(): String = BuildConfig.MAP_PROVIDER

    fun providePaymentManager(impl: PlatformPaymentManager): PaymentManager = impl

    /**
     * Builds a new service on each call. Whether provideAnalyticsManager gets this same instance
     * depends on the caller.
     */
    fun providePlatformAnalyticsService(context: Context): PlatformAnalyticsService = PlatformAnalyticsService(context)

    fun providePushNotificationManager(impl: PushNotificationManagerImpl): PushNotificationManager = impl

    fun provideServiceManager(impl: ServiceManagerImpl): ServiceManager = impl

    fun provideTokenProvider(impl: PlatformTokenProvider): PushNotificationManager.TokenProvider = impl

    fun provideVideoPlayerManager(platform: PlatformVideoPlayerManager): VideoPlayerManager = platform

    fun provideYandexMapManager(yandexImpl: YandexMapManager): MapManager = yandexImpl

    /**
     * The build's MAP_PROVIDER must equal one of these strings exactly for provideMapManager to
     * choose a map other than EmptyMapManager.
     */
    companion object {
        const val MAP_PLATFORM = "platform"
        const val MAP_YANDEX = "yandex"
    }
}
