/*
 * Checks day selection in AppWeekView. With two visible weeks it lays out fourteen day cells
 * starting from this week's Monday. A tapped day becomes currentDay and is reported to the
 * listener, while a day set from code is not reported. A disabled view ignores taps, and
 * updateDateRange moves the selection to a later first allowed day. Each test gets a fresh view
 * set up in init.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.app.Application
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppWeekViewTest {

    private val weekView = AppWeekView(ApplicationProvider.getApplicationContext<Application>())
    private val picked = mutableListOf<DateTime>()
    /**
     * Start of this week's Monday. Tapping cell 10 must pick the day ten days after it, the
     * Thursday of the second week.
     */
    private val monday = DateTime.now().withTimeAtStartOfDay().withDayOfWeek(DateTimeConstants.MONDAY)

    init {
        // As GroupScheduleFragment sets it up
        weekView.visibleWeeksCount = 2
        weekView.setCurrentDayChangedListener { picked += it }
        // Set after the listener is attached, so the empty picked list shows that a day set from
        // code is not reported.
        weekView.currentDay = DateTime.now()
    }

    /**
     * The view's first child holds the day cells in order.
     */
    private fun tapDay(index: Int) = (weekView.getChildAt(0) as LinearLayout).getChildAt(index).performClick()

    @Test
    fun aTappedDayIsSelectedAndReportedButADaySetFromCodeIsNot() {
        assertEquals(14, (weekView.getChildAt(0) as LinearLayout).childCount)
        assertTrue(picked.isEmpty())

        tapDay(10)

        assertEquals(listOf(monday.plusDays(10)), picked)
        assertEquals(monday.plusDays(10), weekView.currentDay)
    }

    @Test
    fun noDayIsPickedWhileDisabled() {
        weekView.isEnabled = false
        tapDay(10)

        assertTrue(picked.isEmpty())
    }

    @Test
    fun aLaterFirstAllowedDayMovesTheSelectionToIt() {
        val firstAllowed = DateTime.now().plusDays(3)
        weekView.updateDateRange(firstAllowed)

        assertEquals(listOf(firstAllowed.withTimeAtStartOfDay()), picked)

        // An earlier first allowed day does not move the selection back, so nothing more is
        // reported.
        weekView.updateDateRange(firstAllowed.minusDays(1))
        assertEquals(1, picked.size)
    }
}
