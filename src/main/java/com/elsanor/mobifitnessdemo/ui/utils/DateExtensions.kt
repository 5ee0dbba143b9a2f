/*
 * Formats a Joda DateTime as a short localized label relative to a reference moment, which
 * defaults to now. toRelativeDateTimeFormat uses TimeUtils.isSameDay to pick a path. The time path
 * gives "hours/minutes ago". The date path splits on future versus past and compares calendar
 * dates, giving today, tomorrow, yesterday, "N days ago" or a fixed pattern.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.res.Resources

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Duration

fun Resources.toRelativeDateTimeFormat(
    startDate: DateTime,
    endDate: DateTime = DateTime.now(),
    defaultDatePattern: String = "dd.MM.yyyy",
    defaultTimePattern: String = "HH:mm"
): String {
    return if (TimeUtils.isSameDay(startDate, endDate)) toRelativeTimeFormat(
        startDate,
        endDate,
        defaultTimePattern
    ) else toRelativeDateFormat(
        startDate,
        endDate,
        defaultDatePattern
    )
}

fun Resources.toRelativeTimeFormat(
    startTime: DateTime,
    originTime: DateTime = DateTime.now(),
    defaultPattern: String = "HH:mm"
): String {
    // A same-day moment in the future is not described relatively; it is shown as plain clock
    // time.
    if (startTime.isAfter(originTime)) {
        return startTime.toString(defaultPattern)
    }
    val duration = Duration(startTime, originTime)
    // Whole hours are truncated, so 1 h 59 min reads as 1 hour ago; under an hour falls to
    // minutes, and 30 seconds gives 0 minutes ago.
    return if (duration.standardHours > 0) {
        getQuantityString(
            R.plurals.hours_ago,
            duration.standardHours.toInt(),
            duration.standardHours.toInt()
        )
    } else {
        getQuantityString(
            R.plurals.minutes_ago,
            duration.standardMinutes.toInt(),
            duration.standardMinutes.toInt()
        )
    }
}

fun Resources.toRelativeDateFormat(
    startDate: DateTime,
    originDate: DateTime = DateTime.now(),
    defaultPattern: String = "dd.MM.yyyy"
): String {
    return if (startDate.isAfter(originDate)) {
        toFutureRelativeDateFormat(originDate, startDate, defaultPattern)
    } else {
        toPastRelativeDateFormat(startDate, originDate, defaultPattern)
    }
}

private fun Resources.toFutureRelativeDateFormat(
    originDate: DateTime,
    startDate: DateTime,
    defaultPattern: String
): String {
    // Days are counted between calendar dates, not elapsed time, so 23:50 to 00:10 on the next day
    // counts as 1 and reads "tomorrow".
    val duration = Days.daysBetween(originDate.toLocalDate(), startDate.toLocalDate()).toStandardDuration()
    return when (duration.toStandardDays().days) {
        0 -> getString(R.string.today)
        1 -> getString(R.string.tomorrow)
        else -> startDate.toString(defaultPattern)
    }
}

private fun Resources.toPastRelativeDateFormat(
    startDate: DateTime,
    originDate: DateTime,
    defaultPattern: String
): String {
    val duration = Days.daysBetween(startDate.toLocalDate(), originDate.toLocalDate()).toStandardDuration()
    return when {
        duration.standardDays == 0L -> getString(R.string.today)
        duration.standardDays == 1L -> getString(R.string.yesterday)
        // Only 2 to 6 days reach this branch, for example 3 gives days_ago with quantity 3; 7 or
        // more days fall back to the date pattern.
        duration.standardDays < 7L -> getQuantityString(
            R.plurals.days_ago,
            duration.standardDays.toInt(),
            duration.standardDays.toInt()
        )
        else -> startDate.toString(defaultPattern)
    }
}
