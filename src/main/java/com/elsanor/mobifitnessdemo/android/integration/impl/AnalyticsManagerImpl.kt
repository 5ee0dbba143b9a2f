/*
 * Fans analytics events out to every AnalyticsService in the injected list, after calling setup on
 * each of them at construction. It also keeps a private SharedPreferences file that remembers
 * which event names were already sent. The once-only and once-per-day variants both read and write
 * that file under the event name itself, so they share one key space.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl

import android.content.Context
import android.content.SharedPreferences

import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager

import org.joda.time.DateTime

class AnalyticsManagerImpl(
    context: Context,
    private val analyticsList: List<AnalyticsManager.AnalyticsService>
) : AnalyticsManager {

    companion object {
        const val STORAGE_NAME = "analytics_prefs"
    }

    val prefs: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    init {
        analyticsList.forEach { it.setup(context) }
    }

    override fun sendEvent(name: String, params: Map<String, String?>) {
        // Entries with a null value are dropped, e.g. ("a" to "1", "b" to null) becomes {a=1}.
        val filteredParams = params.mapNotNull { entry -> entry.value?.let { entry.key to it } }.toMap()
        analyticsList.forEach { it.sendEvent(name, filteredParams) }
    }

    override fun sendEvent(name: String, vararg p: Pair<String, String?>) {
        sendEvent(name, p.toMap())
    }

    override fun logEventOnce(name: String, vararg params: Pair<String, String?>) {
        if (isEventEverSent(name)) return

        sendEvent(name, *params)
        prefs.edit().putBoolean(name, true).apply()
    }

    override fun logEventOncePerDay(name: String, vararg params: Pair<String, String?>) {
        val today = DateTime.now().dayOfYear().get()
        if (today == prefs.getInt(name, -1)) return

        sendEvent(name, *params)
        prefs.edit().putInt(name, today).apply()
    }

    override fun isEventEverSent(name: String): Boolean {
        return prefs.contains(name)
    }
}
