/*
 * Checks that a schedule row built by ScheduleUtils is active only while its class is still
 * running.
 */
package com.elsanor.mobifitnessdemo.utils

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import org.joda.time.DateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ScheduleUtilsTest {

    /**
     * Builds the row for a class that began the given minutes ago. The stub answers nothing, so
     * any call made on it would throw.
     */
    private fun row(startedMinutesAgo: Int, duration: Int) = ScheduleItem().apply {
        id = "s1"
        date = DateTime.now().minusMinutes(startedMinutesAgo).millis
        this.duration = duration
    }.let { ScheduleUtils.getScheduleListViewModelItem(it, stub()) }

    @Test
    fun classIsActiveUntilItEnds() {
        // At 30 minutes in, a 60-minute class is still on. A 20-minute class ended 10 minutes ago.
        assertTrue(row(startedMinutesAgo = 30, duration = 60).isActive)
        assertFalse(row(startedMinutesAgo = 30, duration = 20).isActive)
    }
}
