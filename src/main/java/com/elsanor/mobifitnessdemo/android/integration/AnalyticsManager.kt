package com.elsanor.mobifitnessdemo.android.integration

import android.content.Context

/**
 * Sends the app's events to every analytics service it was built with.
 */
interface AnalyticsManager {

    fun sendEvent(name: String, params: Map<String, String?>)

    fun sendEvent(name: String, vararg p: Pair<String, String?>)

    fun logEventOnce(name: String, vararg params: Pair<String, String?>)

    fun logEventOncePerDay(name: String, vararg params: Pair<String, String?>)

    fun isEventEverSent(name: String): Boolean

    /**
     * One analytics backend; it gets only params with values.
     */
    interface AnalyticsService {
        fun setup(context: Context)

        fun sendEvent(name: String, params: Map<String, String>)
    }
}
