/*
 * Holds app-wide constants and reads feature switches from Android resources. Resource-backed
 * members read their value again on every call and cache nothing, so a changed resource value (for
 * example per build flavour or configuration) is picked up without code changes. The locale
 * helpers match the "language-country" code of the given locale, the device default if none is
 * passed.
 */
package com.elsanor.mobifitnessdemo.application

import com.elsanor.mobifitnessdemo.BuildConfig
import android.content.Context
import android.os.Build
import com.elsanor.mobifitnessdemo.R
import java.util.Locale

object Config {

    const val DEFAULT_PAGE_SIZE = 20
    const val LOGS_ENABLED = false
    val DEBUG = false
    const val PLATFORM_URL = "http://fitplatform.example"
    const val JOB_SCHEDULE = 1
    const val JOB_FCM_TOKEN = 2
    const val JOB_POINTS = 3
    const val MAP_DEFAULT_ZOOM_LEVEL = 15f
    const val NOTIFICATION_CHANNEL_GENERAL_ID = "general_channel"
    const val TRAINER_NEWS_IMAGE_PROPORTION = 3f / 4

    /**
     * Resolved on each access, so every resource-backed member needs
     * MobiFitnessApplication.getInstance() to return a usable context first.
     */
    private val context: Context get() = MobiFitnessApplication.getInstance()

    fun hasLargeNotificationIcon() :Boolean{
        return context.resources.getBoolean(R.bool.has_large_notification_icon)
    }

    /**
     * The three arguments fill user_agent_form in this order: version name, fixed client
     * identifier, dev build name.
     */
    val userAgent: String
        get() = String.format(
            context.getString(R.string.user_agent_form),
            BuildConfig.VERSION_NAME,
            "com.example.clubapp100001",
            BuildConfig.DEV_BUILD_NAME
        )

    val userAgentForTestPanel: String
        get() = context.getString(
            R.string.user_agent_form_for_panel,
            "clubapp100001Google",
            BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE,
            BuildConfig.BUILD_TYPE,
            BuildConfig.DEV_BUILD_NAME
        )

    val isCardSuspensionEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.isCardSuspensionEnabled)

    fun updateUserScheduleFrequently(): Boolean {
        return context.resources.getBoolean(R.bool.update_user_schedule_frequently)
    }

    fun showLogoOnSplash(): Boolean {
        return context.resources.getBoolean(R.bool.isSplashLogoShown)
    }

    @Deprecated("")
    val isSecurityEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.isSecuritySettingsInProfileEnabled)

    val isAddFavouritesEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.isAddFavouritesEnabled)

    val isProfileEditEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.isProfileEditEnabled)

    /**
     * Locale("es","ES") yields "es-ES" and matches, Locale("es","MX") yields "es-MX" and does not,
     * and a locale without a country yields "es-" and never matches.
     */
    fun isSpanishLocale(locale: Locale = Locale.getDefault()): Boolean {
        return setOf("es-ES").contains(locale.language + "-" + locale.country)
    }

    fun isLatvianLocale(locale: Locale = Locale.getDefault()): Boolean {
        return setOf("lv-LV").contains(locale.language + "-" + locale.country)
    }

    @JvmStatic
    fun hasLollipop(): Boolean = true

    fun hasM(): Boolean = true

    /**
     * True on API level 33 (Android 13) and above.
     */
    fun hasT(): Boolean = Build.VERSION.SDK_INT >= 33

    val isHuaweiDevice: Boolean
        get() = false

}
