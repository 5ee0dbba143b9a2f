/*
 * Keeps a timestamp per key for schedule updates, plus clear.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

interface SchedulePrefs {
    fun getLastScheduleUpdateTimestamp(key: String): Long
    fun setLastScheduleUpdateTimestamp(key: String, timestamp: Long)
    fun clear()
}
