/*
 * Opens items from next week's schedule in ScheduleItemPresenterImpl and checks three paths of the
 * reserve button. A class with pre-entry is booked through ClubReservePresenterImpl and then
 * cancelled. A class without pre-entry is added to the user's schedule. A commercial class asks to
 * call the club. Both presenters share one in-memory ArgsStorageImpl: the item presenter hands an
 * args id to startReserve, and the reserve presenter books from that id. The view records the last
 * state, messages, phone and args id; errors rethrow.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.scheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ScheduleItemViewState
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleItemPresenterImplTest {
    /**
     * Login happens during construction, before the nextWeek field initializer fetches the
     * schedule.
     */
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    private val scheduleLogic = standIn.scheduleLogic()
    /**
     * This one storage is passed to both the item presenter and the reserve presenter.
     */
    private val argsStorage = ArgsStorageImpl.inMemory()
    private val presenter = ScheduleItemPresenterImpl(
        standIn.accountLogic(), scheduleLogic, stub(), stub(),
        CountryLogicImpl(standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context)),
        stub("isPreEntryEnabled" to { true }), stub(), argsStorage, stub()
    )
    private val view = object : ScheduleItemView {
        @Volatile var state: ScheduleItemViewState? = null
        // Messages are appended in order, so a test can check the exact sequence shown.
        val messages = mutableListOf<Int>()
        @Volatile var phone: String? = null
        @Volatile var reserveArgsId: String? = null
        override fun startReserve(argsId: String) { reserveArgsId = argsId }
        override fun onDataLoaded(state: ScheduleItemViewState) { this.state = state }
        override fun showCallForPreEntry(phone: String) { this.phone = phone }
        override fun showMessage(messageResId: Int) { messages += messageResId }
        override fun showLoadingDialog(messageResId: Int) {}
        override fun showLoadingDialog(message: String?) {}
        override fun dismissLoadingDialog() {}
        override fun onError(throwable: Throwable) = throw throwable
    }

    @After
    fun stop() = standIn.stop()

    /**
     * This runs as a field initializer when the test instance is built, so each test uses the
     * schedule fetched for a week from now.
     */
    private val nextWeek = scheduleLogic.getSchedule(ScheduleRequestProperties(1, DateTime.now().plusWeeks(1)), true)
        .toBlocking().first()

    /**
     * Waits for a state with the requested id, so a state left from another item is not taken.
     */
    private fun open(id: String): ScheduleItemViewState {
        presenter.attach(view)
        presenter.loadData(id, "1")
        return await { view.state?.takeIf { it.id == id } }
    }

    @Test
    fun classBookedThroughTheReserveScreenCanBeCancelledAndFreesItsPlace() {
        // first throws if next week has no pre-entry class that is not commercial.
        val item = nextWeek.first { it.isPreEntry && !it.isCommercial }
        val shown = open(item.id)
        assertTrue(shown.canReserve)
        assertFalse(shown.isReserved)

        // the reserve screen books what the details hand on, and the details show it on return
        presenter.onReserveClicked()
        val reserveView = object : ClubReserveView {
            @Volatile var reserved = false
            override fun onReserved() { reserved = true }
            override fun onReserveFailed(throwable: Throwable) = throw throwable
            override fun showLoadingDialog(messageResId: Int) {}
            override fun showLoadingDialog(message: String?) {}
            override fun dismissLoadingDialog() {}
            override fun onError(throwable: Throwable) = throw throwable
        }
        val reservePresenter = ClubReservePresenterImpl(
            standIn.accountLogic(), scheduleLogic, stub(), stub(), stub(), argsStorage, stub(), stub()
        )
        reservePresenter.attach(reserveView)
        reservePresenter.reserve(await { view.reserveArgsId })
        await { reserveView.reserved.takeIf { it } }
        // The item is reloaded, so the details show the reservation.
        presenter.loadData(item.id, "1")
        val booked = await { view.state?.takeIf { it.isReserved } }
        assertFalse(booked.canReserve)
        // Booking takes one place: availableSlots drops by exactly one.
        assertEquals(item.availableSlots!! - 1, booked.availableSlots)

        presenter.onCancelReserveClicked()
        // Cancelling restores the original number of places.
        assertEquals(item.availableSlots, await { view.state?.takeIf { !it.isReserved } }.availableSlots)
    }

    @Test
    fun classWithoutPreEntryIsOnlyKeptInMySchedule() {
        val item = nextWeek.first { !it.isPreEntry }
        assertFalse(open(item.id).canReserve)

        // With no pre-entry, the click adds the item to the user's schedule and must show exactly
        // one toast, the one for that.
        presenter.onUserScheduleClicked()
        assertTrue(await { view.state?.takeIf { it.isUserItem } }.isUserItem)
        assertEquals(listOf(R.string.workout_added_to_user_schedule_toast), view.messages)
    }

    @Test
    fun paidClassShowsItsPriceAndIsBookedByCallingTheClub() {
        val item = nextWeek.first { it.isCommercial }
        assertTrue(open(item.id).price.isNotBlank())
        presenter.onReserveClicked()
        // A commercial class does not reserve: the view gets the club phone, or an empty string
        // when that phone is null.
        assertEquals(item.club.phone.orEmpty(), view.phone)
    }
}
