/*
 * Stores per-key schedule refresh timestamps in their own private SharedPreferences file, and
 * hands that file and a Gson instance to SimplePrefsImpl through the overridden properties.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs

class SchedulePrefsImpl(context: Context) : SimplePrefsImpl(), SchedulePrefs {

    private val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    override val sharedPreferences: SharedPreferences
        get() = preferences
    private val gson = Gson()
    override val gsonConverter: Gson
        get() = gson

    /**
     * Returns 0 for a key never recorded; keys are namespaced, so key week is stored under
     * cache:week.
     */
    override fun getLastScheduleUpdateTimestamp(key: String): Long {
        return preferences.getLong(getCacheKey(key), 0L)
    }

    override fun setLastScheduleUpdateTimestamp(key: String, timestamp: Long) {
        preferences.edit().putLong(getCacheKey(key), timestamp).apply()
    }

    /**
     * Wipes the whole file, including the timestamps and anything stored through the base class.
     */
    override fun clear() {
        preferences.edit().clear().apply()
    }

    private fun getCacheKey(key: String) = "$PREF_PREFIX_CACHE_TIMESTAMP:$key"

    companion object {

        private const val PREF_PREFIX_CACHE_TIMESTAMP = "cache"
        private const val STORAGE_NAME = "schedule_preferences"
    }
}
