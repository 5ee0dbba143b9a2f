/*
 * Edits the rooms filter for "1" through ScheduleFilterRoomsEditorPresenterImpl, while
 * ScheduleFilterRoomPartPresenterImpl reads the same ScheduleFilterEditorLogicImpl. The test
 * unchecks one room, checks that only that room is off, then clears from the part and expects
 * every room allowed again. The schedule is fetched first, because the editor lists the rooms that
 * schedule contains.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ScheduleFilterDataSourceImpl
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ScheduleFilterEditorLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.scheduleLogic
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleFilterChoicePresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun uncheckingOneRoomOfAllHidesOnlyThatRoom() {
        val scheduleLogic = standIn.scheduleLogic()
        // Blocks on one schedule fetch before the editor logic is built over it.
        scheduleLogic.getSchedule(ScheduleRequestProperties(1, DateTime.now()), true).toBlocking().first()
        val logic = ScheduleFilterEditorLogicImpl(ScheduleFilterDataSourceImpl(standIn.db), scheduleLogic)
        val presenter = ScheduleFilterRoomsEditorPresenterImpl(standIn.accountLogic(), logic)
        // Emissions are skipped until more than one room is listed; at first every room is checked
        // and isAll is set.
        val state = presenter.observeState("1").first { it.items.size > 1 }.toBlocking().first()
        assertTrue(state.isAll && state.items.all { it.isChecked })

        val hidden = state.items.first().key
        presenter.setItem(hidden, false)
        // Waits for a state where isAll has turned false after the uncheck.
        val edited = await { presenter.observeState("1").toBlocking().first().takeIf { !it.isAll } }
        // The expected flags are true for every room but the hidden one; for rooms [a, b, c] with
        // a hidden, that gives [false, true, true].
        assertEquals(state.items.map { it.key != hidden }, edited.items.map { it.isChecked })

        // the part shows what is still let through, and clearing it lets every room pass again
        val part = ScheduleFilterRoomPartPresenterImpl(standIn.accountLogic(), logic)
        // The part counts the rooms still let through, which is the total minus one.
        assertEquals(state.items.size - 1, part.observeState("1").toBlocking().first().count)
        part.clear()
        // After clear, the editor must return to isAll.
        await { presenter.observeState("1").toBlocking().first().takeIf { it.isAll } }
        // With every room allowed, the part reports itself disabled.
        assertFalse(part.observeState("1").toBlocking().first().isEnabled)
    }
}
