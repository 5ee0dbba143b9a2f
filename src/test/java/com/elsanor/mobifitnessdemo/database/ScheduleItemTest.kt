/*
 * Checks ScheduleItem's time fields and the ISO week arithmetic of ScheduleRequestProperties and
 * WeekYear.
 */
package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ScheduleItemTest {

    @Test
    fun realDateReadsTheWallClockStartInTheClubsZone() {
        val start = DateTime(2024, 5, 6, 10, 0)
        val item = ScheduleItem().apply { date = start.millis }
        // With no club set, realDate is null.
        assertNull(item.realDate)

        // 3 * 3600_000 is an offset of three hours in milliseconds, so the 10:00 wall-clock start
        // is read as 10:00 at UTC+3, while dateInCurrentTimeZone stays the original start.
        item.club = Club(id = 1, timeZone = 3 * 3600_000)
        assertEquals(DateTime(2024, 5, 6, 10, 0, DateTimeZone.forOffsetHours(3)).millis, item.realDate.millis)
        assertEquals(start, item.dateInCurrentTimeZone)
    }

    @Test
    fun aRequestCoversTheIsoWeekOfItsDay() {
        // 30 December 2024 is a Monday of week 1 of 2025; 5 January 2025 is its Sunday.
        val monday = ScheduleRequestProperties(7, DateTime(2024, 12, 30, 12, 0))
        val sunday = ScheduleRequestProperties(7, DateTime(2025, 1, 5, 12, 0))
        assertEquals(2025, monday.year)
        assertEquals(1, monday.week)
        // The same club in the same ISO week shares an id, while presentationId differs between
        // the two days; club 8 gives a different id for the same day.
        assertEquals(monday.id, sunday.id)
        assertNotEquals(monday.presentationId, sunday.presentationId)
        assertNotEquals(monday.id, ScheduleRequestProperties(8, DateTime(2024, 12, 30, 12, 0)).id)
        assertEquals(WeekYear(2025, 1), WeekYear.getInstance(DateTime(2024, 12, 30, 12, 0)))
    }
}
