/*
 * Checks editing a schedule filter for club "1". Edits reach the model at once but reach the
 * stored filter only through applyFilter, and cancelChanges puts the stored filter back into the
 * model. An applyFilter made while the model is still loading keeps the stored filter, and
 * switching all trainers off hides every class. Before each test the customer logs in and this
 * week's schedule is loaded through the schedule logic the editor also reads. filters is the
 * database-backed storage the assertions read.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ScheduleFilterDataSourceImpl
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleFilterEditorLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val scheduleLogic = standIn.scheduleLogic()
    private val filters = ScheduleFilterDataSourceImpl(standIn.db)
    private val logic = ScheduleFilterEditorLogicImpl(filters, scheduleLogic)

    @After
    fun stop() = standIn.stop()

    /** The filter screen opens on the week the schedule shows. */
    @Before
    fun showThisWeek() {
        standIn.logIn()
        scheduleLogic.getSchedule(ScheduleRequestProperties(1, DateTime.now()), true).toBlocking().first()
    }

    /**
     * Waits until the observed model for club 1 has a schedule, so edits made after it work on a
     * loaded model.
     */
    private fun model() = logic.observeModel("1").first { it.schedule.isNotEmpty() }.toBlocking().first()

    @Test
    fun selectionIsSavedOnlyWhenAppliedAndCancelRestoresTheSavedOne() {
        model()
        val editor = logic.getEditor("1")
        assertTrue(editor.setTrainer("t1", true).toBlocking().first())
        // The trainer is in the model's filter at once, while the stored filter is still the empty
        // ScheduleFilter().
        assertEquals(setOf("t1"), model().filter.trainers)
        assertEquals(ScheduleFilter(), filters.getFilter("1").toBlocking().first())

        assertTrue(logic.applyFilter("1").toBlocking().first())
        assertEquals(setOf("t1"), filters.getFilter("1").toBlocking().first().trainers)

        // A room chosen after applying is dropped by cancelChanges, so the model's filter matches
        // the stored one again.
        editor.setRoom("r1", true).toBlocking().first()
        logic.cancelChanges("1").toBlocking().first()
        assertEquals(filters.getFilter("1").toBlocking().first(), model().filter)
    }

    @Test
    fun filterAppliedWhileTheModelLoadsIsTheStoredOne() {
        val stored = ScheduleFilter(trainers = setOf("t1"))
        filters.saveFilter("1", stored).toBlocking().first()
        // observeModel is started but not waited on, so applyFilter runs before the model has a
        // schedule.
        logic.observeModel("1")
        assertTrue(logic.applyFilter("1").toBlocking().first())
        assertEquals(stored, filters.getFilter("1").toBlocking().first())
    }

    @Test
    fun allTrainersOffHidesEveryClassWithOrWithoutATrainer() {
        val schedule = model().schedule
        assertTrue(logic.setAllTrainers("1", false).toBlocking().first())

        val filter = model().filter
        assertFalse(filter.allTrainers)
        assertFalse(filter.includeWithoutTrainer)
        // With both flags off no class passes, whether it has a trainer or not; null is given as
        // the second argument.
        assertTrue(schedule.none { filter.itemSatisfiesFilter(it, null) })
    }
}
