/*
 * Drives the group-schedule presenter against the logged-in StandIn's seed and database, with
 * getDayHours stubbed to return null. The view keeps only the latest ScheduleViewState, the club
 * its filter was opened for and the first allowed day it was given for an unavailable week. The
 * tests pick the state they wait for by presentationId, which ScheduleRequestProperties derives
 * from club 1 and the requested day, together with isLoading being false. The last test covers the
 * main schedule presenter, whose state carries the chosen club's id and title.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ScheduleFilterDataSourceImpl
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.clubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.scheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleMainView
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.GroupScheduleViewState
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupSchedulePresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    /** As PresenterModule builds it; the franchise sets no day hours. */
    private val presenter = GroupSchedulePresenterImpl(
        standIn.accountLogic(), standIn.clubPrefs, standIn.scheduleLogic(), CustomerPropertiesImpl(standIn.context),
        ScheduleFilterDataSourceImpl(standIn.db), stub("getDayHours" to { null })
    )

    private val view = object : GroupScheduleView {
        // Each onDataLoaded overwrites this, so older or still-loading states are simply replaced;
        // the readers must filter.
        @Volatile var state = ScheduleViewState()
        @Volatile var filterClubId: Long? = null
        @Volatile var firstAllowedDay: DateTime? = null
        override fun onDataLoaded(data: ScheduleViewState) { state = data }
        override fun onUnavailableSchedule(emptyDay: DateTime, firstAllowedDay: DateTime) { this.firstAllowedDay = firstAllowedDay }
        override fun startGroupScheduleFilter(clubId: Long) { filterClubId = clubId }
        override fun selectClubForSchedule() {}
        override fun onError(throwable: Throwable) = throw throwable
    }

    @After
    fun stop() = standIn.stop()

    /**
     * Attaches, requests the day with the third argument true, and returns the finished state for
     * exactly this request.
     */
    private fun load(day: DateTime, args: GroupScheduleArgsDto): ScheduleViewState {
        presenter.attach(view)
        presenter.loadSchedule(args, day, true)
        // Built from club 1, matching the args' "1", and the same day, so it equals only this
        // request's presentationId.
        val presentationId = ScheduleRequestProperties(1, day).presentationId
        return await { view.state.takeIf { it.presentationId == presentationId && !it.isLoading } }
    }

    @Test
    fun daysClassesReachTheViewAndTheFilterOpensForTheirClub() {
        // Monday of next week, which is always after today: on a Sunday it is six days ahead, on a
        // Monday seven.
        val monday = DateTime.now().plusWeeks(1).withDayOfWeek(1)
        val state = load(monday, GroupScheduleArgsDto("1"))

        // the seed's club 1 has its yoga at 9:00 on Mondays
        val item = state.items.single()
        // The item id joins the seed's schedule id with the day as yyyyMMdd, so the same class on
        // another day gets another id.
        assertEquals("s1-" + monday.toString("yyyyMMdd"), item.id)
        // The class time sits on the requested day at 9:00 with zero seconds and milliseconds.
        assertEquals(monday.withTime(9, 0, 0, 0), item.time)
        assertEquals(listOf("Йога", "Анна Петрова", "Большой зал"), listOf(item.title, item.trainers, item.room))
        assertTrue(item.isActive)

        // The filter opens for club 1, the club named in the args.
        presenter.onScheduleFilterClicked()
        assertEquals(1L, view.filterClubId)
    }

    @Test
    fun dayPickedWhileAnotherLoadsIsTheOneShown() {
        val monday = DateTime.now().plusWeeks(1).withDayOfWeek(1)
        presenter.attach(view)
        // Two loads back to back with false, the second for Tuesday.
        presenter.loadSchedule(GroupScheduleArgsDto("1"), monday, false)
        presenter.loadSchedule(GroupScheduleArgsDto("1"), monday.plusDays(1), false)

        val tuesday = ScheduleRequestProperties(1, monday.plusDays(1)).presentationId
        // Waits for Tuesday's finished state; if the presenter dropped the second request while
        // the first ran, this state would never arrive.
        await { view.state.takeIf { it.presentationId == tuesday && !it.isLoading } }
    }

    @Test
    fun onlyCommercialClassesAreListedWhenAsked() {
        val saturday = DateTime.now().plusWeeks(1).withDayOfWeek(6)
        // substringBefore('-') strips the day suffix and leaves the seed's schedule id. On next
        // week's Saturday only s3 is listed as commercial.
        assertEquals(listOf("s3"), load(saturday, GroupScheduleArgsDto("1", onlyCommerce = true)).items.map { it.id.substringBefore('-') })
        // Detached between the two loads; load attaches again.
        presenter.detach()

        // Five days before that Saturday is the same week's Monday. Its one class is not listed,
        // so the list is empty while isOnlyCommerce stays set.
        val state = load(saturday.minusDays(5), GroupScheduleArgsDto("1", onlyCommerce = true))
        assertTrue(state.isOnlyCommerce)
        assertTrue(state.items.isEmpty())
    }

    @Test
    fun weekThatCantBeHadShowsTheFirstDayThatCan() {
        presenter.attach(view)
        // A date a week in the past is reported through onUnavailableSchedule rather than loaded.
        presenter.loadSchedule(GroupScheduleArgsDto("1"), DateTime.now().minusWeeks(1), true)

        val firstAllowedDay = await { view.firstAllowedDay }
        // The suggested first allowed day is not before this week's Monday at midnight.
        assertFalse(firstAllowedDay.isBefore(DateTime.now().withDayOfWeek(1).withTimeAtStartOfDay()))
    }

    @Test
    fun clubsTitleReachesTheScheduleScreenAndFollowsTheClubChosen() {
        // Titles come from the same club logic the main presenter uses, so the test does not
        // hard-code them.
        val clubs = standIn.clubLogic().getClubs().toBlocking().first().associate { it.id to it.title }
        val main = GroupScheduleMainPresenterImpl(standIn.accountLogic(), standIn.clubPrefs, standIn.clubLogic())
        val mainView = object : GroupScheduleMainView {
            @Volatile var state: GroupScheduleViewState? = null
            override fun onDataLoaded(viewState: GroupScheduleViewState) { state = viewState }
            override fun onClubChanged(clubId: Long) {}
            override fun onError(throwable: Throwable) = throw throwable
        }

        main.attach(mainView)
        // Attaching alone yields a state, and it names club 1 with its title.
        assertEquals(GroupScheduleViewState(1, clubs[1]!!), await { mainView.state })
        main.setClubId(2)
        // takeIf skips the club-1 state still held by the view until the switch to club 2 arrives.
        assertEquals(GroupScheduleViewState(2, clubs[2]!!), await { mainView.state?.takeIf { it.clubId == 2L } })
    }
}
