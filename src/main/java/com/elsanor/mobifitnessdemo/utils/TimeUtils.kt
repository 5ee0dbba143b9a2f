package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import com.elsanor.mobifitnessdemo.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.LocalDate

/**
 * Conversions to and from the server's date formats: date-times as "yyyy-MM-dd'T'HH:mm:ssZ" (the
 * Gson date format of the network module), plain dates as "yyyy-MM-dd".
 */
object TimeUtils {
    private const val SERVER_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
    private const val SERVER_DATE_PATTERN = "yyyy-MM-dd"

    fun toServerDateTime(dateTime: DateTime): String = dateTime.toString(SERVER_DATE_TIME_PATTERN)

    /**
     * Parses an ISO date-time and keeps its wall-clock fields in the device zone, as the schedule
     * stores its dates; a missing value gives the epoch, that is no date.
     */
    fun fromServerDateTime(value: String?): DateTime =
        value?.let { DateTime.parse(it).withZoneRetainFields(DateTimeZone.getDefault()) } ?: DateTime(0L)

    fun formatTimeMillisToServerSimpleDate(millis: Long): String =
        DateTime(millis).toString(SERVER_DATE_PATTERN)

    /**
     * True when both fall on the same calendar day in the first one's time zone.
     */
    fun isSameDay(first: DateTime, second: DateTime): Boolean =
        LocalDate(first) == LocalDate(second.withZone(first.zone))

    /**
     * A class's or slot's time of day as the schedule shows it, e.g. "09:30".
     */
    fun DateTime.formatScheduleTime(): String = toString("HH:mm")

    /**
     * Hours and minutes, e.g. "1 h 30 min"; empty for less than a minute.
     */
    fun Context.toDurationString(duration: Duration): String = listOfNotNull(
        duration.standardHours.takeIf { it > 0 }?.let { getString(R.string.duration_hours, it) },
        (duration.standardMinutes % 60).takeIf { it > 0 }?.let { getString(R.string.duration_minutes, it) }
    ).joinToString(" ")
}
