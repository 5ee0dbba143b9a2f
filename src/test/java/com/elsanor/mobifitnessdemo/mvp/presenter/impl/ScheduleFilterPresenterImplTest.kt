/*
 * Drives the schedule filter screen. ScheduleFilterPresenterImpl and
 * ScheduleFilterWorkoutPartPresenterImpl both read one ScheduleFilterEditorLogicImpl, whose saved
 * filters live in ScheduleFilterDataSourceImpl over StandIn's db. The test edits through
 * logic.getEditor("1"), resets and saves through the presenter, checks the saved flag in the data
 * source, then clears through the part and opens the screen under a new session id. Each state
 * check filters the observable down to the wanted condition and blocks on the first match.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ScheduleFilterDataSourceImpl
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ScheduleFilterEditorLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.clubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.scheduleLogic
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterView
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ScheduleFilterPresenterImplTest {
    /**
     * These fields are built before login; the test logs in and loads the clubs itself.
     */
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val filters = ScheduleFilterDataSourceImpl(standIn.db)
    private val scheduleLogic = standIn.scheduleLogic()
    private val logic = ScheduleFilterEditorLogicImpl(filters, scheduleLogic)
    private val presenter = ScheduleFilterPresenterImpl(standIn.accountLogic(), logic, standIn.clubLogic())
    private val workoutPart = ScheduleFilterWorkoutPartPresenterImpl(standIn.accountLogic(), logic)

    @After
    fun stop() = standIn.stop()

    @Test
    fun aSelectionIsResetOrSavedFromTheFilterScreen() {
        standIn.logIn()
        standIn.clubLogic().getClubs().toBlocking().first()
        scheduleLogic.getSchedule(ScheduleRequestProperties(1, DateTime.now()), true).toBlocking().first()
        // The queue lets the test wait a bounded time for onSaveSuccess, which may arrive on
        // another thread.
        val saved = LinkedBlockingQueue<Unit>()
        presenter.attach(object : ScheduleFilterView {
            override fun onSaveSuccess() { saved += Unit }
            override fun onError(throwable: Throwable) {}
        })
        // The state is opened under the session id "session"; a different id is used at the end.
        val state = presenter.observeState("1", "session")
        // Waits until the club title has loaded.
        state.first { it.clubTitle.isNotEmpty() }.toBlocking().first()
        val workout = logic.observeModel("1").first { it.schedule.isNotEmpty() }.toBlocking().first().workouts.items.first()

        // One workout is checked, then allWorkouts is turned off, which must enable reset.
        logic.getEditor("1").setWorkout(workout.id, true).toBlocking().first()
        logic.getEditor("1").setAllWorkouts(false).toBlocking().first()
        assertTrue(state.first { it.resetEnabled }.toBlocking().first().resetEnabled)
        val part = workoutPart.observeState("1").first { it.isEnabled }.toBlocking().first()
        assertEquals(workout.title, part.title)
        // The part names the one chosen workout and counts 1.
        assertEquals(1, part.count)

        // reset must bring resetEnabled back to false.
        presenter.reset()
        assertFalse(state.first { !it.resetEnabled }.toBlocking().first().resetEnabled)

        // The edit is made again so that save stores a filter with allWorkouts off.
        logic.getEditor("1").setAllWorkouts(false).toBlocking().first()
        presenter.save()
        // poll returns null after 5 seconds without a save, and !! then fails the test.
        saved.poll(5, TimeUnit.SECONDS)!!
        // The stored filter for "1" must have allWorkouts false.
        assertFalse(filters.getFilter("1").toBlocking().first().allWorkouts)

        // the part clears its selection; a new session drops what was not saved
        workoutPart.clear()
        workoutPart.observeState("1").first { !it.isEnabled }.toBlocking().first()
        // Under the new session id "next", the saved filter's allWorkouts false is what shows, so
        // reset is enabled again.
        assertTrue(presenter.observeState("1", "next").first { it.resetEnabled }.toBlocking().first().resetEnabled)
    }
}
