package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.Context
import android.os.Bundle
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's events sent to Firebase Analytics, each parameter as a string.
 */
class PlatformAnalyticsService(context: Context) : AnalyticsManager.AnalyticsService {

    /**
     * Stays null until setup() runs, so events before then are dropped.
     */
    private var analytics: FirebaseAnalytics? = null

    override fun setup(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    override fun sendEvent(name: String, params: Map<String, String>) {
        analytics?.logEvent(name, Bundle().apply { params.forEach { (key, value) -> putString(key, value) } })
    }
}
