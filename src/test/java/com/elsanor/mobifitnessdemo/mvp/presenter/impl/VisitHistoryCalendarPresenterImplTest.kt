/*
 * Fixes the clock to 20 January 2025, logs in, and stores MEMBERSHIP service arguments in the
 * database. It then hands their id to VisitHistoryCalendarPresenterImpl and checks the calendar
 * range and the disabled dates of the first model that is not empty.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.dagger.LogicModule
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryCalendarView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryCalendarViewModel
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VisitHistoryCalendarPresenterImplTest {
    /**
     * Login is left until the clock has been fixed inside the test.
     */
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())

    @After
    fun stop() {
        // Puts the real clock back, so later tests do not see the fixed time.
        DateTimeUtils.setCurrentMillisSystem()
        standIn.stop()
    }

    /** The seed's customer visited on 12 and 15 January 2025; the calendar is opened on the 20th. */
    @Test
    fun membershipCalendarRunsFromTheFirstVisitOfLastMonthToToday() {
        // The clock is fixed before logIn, so every time read after this point is 20 January at
        // noon.
        DateTimeUtils.setCurrentMillisFixed(DateTime(2025, 1, 20, 12, 0).millis)
        standIn.logIn()
        val argsStorage = ArgsStorageImpl.inDatabase(standIn.db)
        // putArgs returns the id that setData uses below to find these arguments.
        val paramId = argsStorage.putArgs(ServiceDetailsArgs(serviceType = "MEMBERSHIP")).toBlocking().first()
        // Collects every model the presenter delivers, EMPTY ones included.
        val models = LinkedBlockingQueue<VisitHistoryCalendarViewModel>()
        val presenter = VisitHistoryCalendarPresenterImpl(
            stub(), LogicModule().purchaseLogic(standIn.serverApi, standIn.franchisePrefs, standIn.apiEndpoint), argsStorage
        )
        presenter.attach(object : VisitHistoryCalendarView {
            override fun onDataLoaded(model: VisitHistoryCalendarViewModel) {
                models += model
            }

            // Errors are swallowed here; a failed load shows up as the poll below timing out.
            override fun onError(throwable: Throwable) {}
        })

        presenter.setData(paramId)
        // poll returns null after 10 seconds, which ends the sequence, so first() then throws and
        // the test fails instead of hanging.
        val model = generateSequence { models.poll(10, TimeUnit.SECONDS) }.first { it != VisitHistoryCalendarViewModel.EMPTY }
        assertTrue(model.isMembership)
        // The range starts at midnight on the earliest visit, the 12th.
        assertEquals(DateTime(2025, 1, 12, 0, 0), model.from)
        // The range ends at 23:59 on today, the 20th.
        assertEquals(DateTime(2025, 1, 20, 23, 59), model.to)
        // The first two disabled dates are the two visit days, each at midnight.
        assertEquals(listOf(DateTime(2025, 1, 12, 0, 0), DateTime(2025, 1, 15, 0, 0)), model.disabledDates.take(2))
    }
}
