/*
 * Routes crash reporting to Firebase Crashlytics. setup() must run first: it gets the Crashlytics
 * instance, turns collection off in debug mode and tags every report with the git SHA. Until then,
 * or if getting the instance fails, the other methods do nothing.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService

class PlatformCrashReportingService(
    private val isDebugMode: Boolean,
    private val gitSha: String,
) : CrashReportingService {

    /**
     * Stays null until setup() runs, and when the build has no Firebase configuration, so
     * recordException and setRemoteUserPropertyKey do nothing then.
     */
    var instance: FirebaseCrashlytics? = null

    override fun setup() {
        // runCatching catches any exception from getInstance, so a missing Firebase setup leaves
        // instance null instead of crashing startup.
        instance = runCatching { FirebaseCrashlytics.getInstance() }.getOrNull()?.also { instance ->
            instance.setCrashlyticsCollectionEnabled(!isDebugMode)
            instance.setCustomKey("git_sha", gitSha)
        }
    }

    override fun recordException(t: Throwable) {
        instance?.recordException(t)
    }

    override fun setRemoteUserPropertyKey(key: String, value: Any) {
        instance?.apply {
            // Crashlytics has typed setCustomKey overloads only for these primitives and String.
            // Unit values are skipped, and any other value is stored as its toString() text.
            when (value) {
                is Unit -> Unit
                is Boolean -> setCustomKey(key, value)
                is Int -> setCustomKey(key, value)
                is Long -> setCustomKey(key, value)
                is Double -> setCustomKey(key, value)
                is Float -> setCustomKey(key, value)
                is String -> setCustomKey(key, value)
                else -> setCustomKey(key, value.toString())
            }
        }
    }
}
