/*
 * Keeps etag strings keyed by request id in a private SharedPreferences file, each stored with its
 * save date appended. Entries older than a week are dropped whenever the manager is constructed,
 * and getEtag strips the date suffix again, so callers only see the etag they saved.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context

import androidx.core.content.edit

import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.utils.LogHelper

import org.joda.time.DateTime

class EtagManagerImpl(context: Context) : EtagManager {
    companion object {
        const val STORAGE_NAME = "etag_storage"
        const val DATE_PATTERN = "YYYY-MM-dd"
        const val EXPIRED_AFTER_DAYS = 7
        const val TAG = "EtagManager"
    }

    private val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    init {
        LogHelper.d(TAG, "Etag registered: " + preferences.all.size)
        removeOldEtags()
        LogHelper.d(TAG, "After cleanup left: " + preferences.all.size)
    }

    /**
     * A null requestId is ignored. A null etag removes the entry and commits synchronously, while
     * saving a new value uses the asynchronous apply.
     */
    override fun saveEtag(requestId: String?, etag: String?) {
        if (requestId == null) return
        val sync = etag == null
        preferences.edit().apply {
            if (etag == null) {
                if (preferences.contains(requestId)) {
                    LogHelper.d(
                        TAG,
                        "Remove request `$requestId` etag"
                    )
                    remove(requestId)
                }
            } else {
                LogHelper.d(
                    TAG,
                    "Save request `$requestId` etag `$etag`"
                )
                // the save date is appended to the etag so stale entries can be dropped later
                putString(requestId, "${etag}${dateSuffix()}")
            }
            if (sync) {
                commit()
            } else {
                apply()
            }
        }
    }

    override fun removeEtag(requestId: String?) {
        saveEtag(requestId, null)
    }

    /**
     * An entry is dropped if it is not a String, or if its trailing date, taken at the start of
     * day, lies before today minus seven days. With today as day 0, a value saved on day -8 is
     * removed and one saved on day -7 is kept.
     */
    private fun removeOldEtags() {
        val minDate = DateTime.now().withTimeAtStartOfDay().minusDays(EXPIRED_AFTER_DAYS)
        val expired =
            preferences.all.mapNotNull { (k, v) -> if (v !is String || (DateTime.parse(v.takeLast(DATE_PATTERN.length)).withTimeAtStartOfDay().isBefore(minDate))) k to v else null }
                .map { it.first }
        preferences.edit(commit = true) {
            expired.forEach {
                remove(it)
            }
        }
    }

    override fun clear() {
        LogHelper.d(TAG, "Clear etags")
        preferences.edit(commit = true) { clear() }
    }

    override fun getEtag(requestId: String): String? {
        val raw = preferences.getString(requestId, null)
        // Removes the date suffix by its length: a stored value of abc followed by a ten-character
        // date returns abc, and a missing key returns null.
        val result = raw?.dropLast(DATE_PATTERN.length)
        LogHelper.d(TAG, "Etag for $requestId -> `$result` from `$raw`")
        return result
    }

    private fun dateSuffix() = DateTime.now().toString(DATE_PATTERN)
}
