package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

/**
 * An ISO week: year is the week-based year, so 30 December 2024 gives year 2025, week 1.
 */
data class WeekYear(val year: Int, val week: Int) {
    companion object {
        fun getInstance(date: DateTime) = WeekYear(date.weekyear, date.weekOfWeekyear)
    }
}
