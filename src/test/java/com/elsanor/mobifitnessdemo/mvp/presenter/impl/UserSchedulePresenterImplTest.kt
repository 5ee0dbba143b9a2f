/*
 * Books up to two classes that are pre-entry and not commercial from the schedule for a week
 * ahead, in reverse order, then checks that UserSchedulePresenterImpl lists them sorted by date
 * and opens a clicked class together with its club.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.scheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSchedulePresenterImplTest {
    /**
     * The session must be logged in before any reservation can be made.
     */
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun bookedClassesReachTheViewInTheirOrderAndOpenInTheirClub() {
        val logic = standIn.scheduleLogic()
        // take(2) followed by reversed() books the classes in the opposite order to the one the
        // schedule returned, so the date order asserted below has to come from the presenter.
        val booked = logic.getSchedule(ScheduleRequestProperties(1, DateTime.now().plusWeeks(1)), true).toBlocking().first()
            .filter { it.isPreEntry && !it.isCommercial }.take(2).reversed()
        booked.forEach { logic.createReserve(it.id).toBlocking().first() }
        val view = object : UserScheduleView {
            @Volatile var state: ScheduleViewState? = null
            // This field is not @Volatile because it is read right after the synchronous click.
            var opened: Pair<String, String>? = null
            override fun onDataLoaded(data: ScheduleViewState) { state = data }
            override fun openScheduleItem(id: String, clubId: String) { opened = id to clubId }
            override fun onError(throwable: Throwable) = throw throwable
        }
        val presenter = UserSchedulePresenterImpl(standIn.accountLogic(), logic, CustomerPropertiesImpl(standIn.context))

        presenter.attach(view)
        presenter.loadData()
        // Waits for the first state that holds items.
        val state = await { view.state?.takeIf { it.items.isNotEmpty() } }
        // For booked = [B on Tuesday, A on Monday], the expected order is [A, B].
        assertEquals(booked.sortedBy { it.date }.map { it.id }, state.items.map { it.id })

        presenter.onItemClicked(booked[0].id)
        assertEquals(booked[0].id to "1", view.opened)
    }
}
