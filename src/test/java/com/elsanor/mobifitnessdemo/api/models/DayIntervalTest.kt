/*
 * Checks DayInterval.parseString, which gives minutes since midnight: " 6:30 - 24 " gives 390 to
 * 1440.
 */
package com.elsanor.mobifitnessdemo.api.models

import org.junit.Assert.assertEquals
import org.junit.Test

class DayIntervalTest {

    @Test
    fun parsesHoursWithOrWithoutMinutes() {
        assertEquals(DayInterval(6 * 60, 12 * 60), DayInterval.parseString("06:00-12:00"))
        assertEquals(DayInterval(6 * 60 + 30, 24 * 60), DayInterval.parseString(" 6:30 - 24 "))
    }

    @Test
    fun missingOrMalformedValueGivesEmptyInterval() {
        // No dash, minutes 75 and hour 25 fall back to DayInterval(), as do null and blank.
        listOf(null, "", "morning", "06:00", "6:75-12:00", "18:00-25:00").forEach {
            assertEquals(it, DayInterval(), DayInterval.parseString(it))
        }
    }
}
