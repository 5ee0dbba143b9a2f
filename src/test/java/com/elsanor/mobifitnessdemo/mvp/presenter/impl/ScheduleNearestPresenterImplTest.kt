/*
 * Checks that ScheduleNearestPresenterImpl, asked through loadData(3), shows the next three
 * classes grouped by day. The expected ids are worked out from the current week's schedule: future
 * classes only, sorted by date, first three. The view state must list exactly those ids in order,
 * each under the day its time falls on, with days ascending and none repeated. getDayHours is
 * stubbed to return null.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ScheduleFilterDataSourceImpl
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.scheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleNearestView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NearestScheduleViewState
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleNearestPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun nextClassesOfTheClubReachTheViewDayByDay() {
        val presenter = ScheduleNearestPresenterImpl(
            standIn.accountLogic(), standIn.scheduleLogic(), ScheduleFilterDataSourceImpl(standIn.db),
            CustomerPropertiesImpl(standIn.context), standIn.clubPrefs, stub("getDayHours" to { null })
        )
        val view = object : ScheduleNearestView {
            @Volatile var state: NearestScheduleViewState? = null
            override fun onDataLoaded(data: NearestScheduleViewState) { state = data }
            override fun onError(throwable: Throwable) = throw throwable
        }

        // the three classes of the current week that are still to come, each under its own day
        val expected = standIn.scheduleLogic().getSchedule(ScheduleRequestProperties(1, DateTime.now()), false)
            .toBlocking().first().filter { it.realDate.isAfterNow }.sortedBy { it.date }.take(3).map { it.id }
        presenter.attach(view)
        presenter.loadData(3)
        // States are skipped until the flattened ids across days equal the expected list in order.
        val state = await { view.state?.takeIf { state -> state.days.flatMap { day -> day.items.map { it.id } } == expected } }
        // Each item's time, cut to the start of its day, must equal its day's date.
        state.days.forEach { day -> day.items.forEach { assertEquals(day.date, it.time.withTimeAtStartOfDay()) } }
        // Days that are already distinct and sorted come through unchanged, so this fails on a
        // repeated or out-of-order day.
        assertEquals(state.days.map { it.date }.distinct().sorted(), state.days.map { it.date })
    }
}
