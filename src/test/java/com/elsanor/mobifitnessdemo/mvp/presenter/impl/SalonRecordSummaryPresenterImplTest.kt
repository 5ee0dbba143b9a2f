/*
 * Runs salon booking through SalonRecordSummaryPresenterImpl over a SalonRecordingLogic from
 * LogicModule, while the service-detail, staff-list and staff-detail presenters write their
 * choices into that same logic. start() logs in, loads clubs, builds the logic and the summary
 * presenter, attaches the view and starts a record. The tests then pick a service, a staff member
 * and a slot, through presenters or straight on the logic, and read the results back through
 * loadSummary or getBookings. One test switches the default zone to UTC, so stop() restores the
 * zone saved at construction before stopping StandIn. The other constructor arguments come from
 * stub().
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.dagger.LogicModule
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServiceDetailsView
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStaffDetailsView
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStaffsView
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SalonRecordSummaryPresenterImplTest {
    /**
     * Not logged in here; start() logs in before each test.
     */
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    /**
     * This is captured before any test changes the default, so stop() can put it back.
     */
    private val zone = DateTimeZone.getDefault()
    /**
     * This is assigned in start(), because it needs the club list loaded after login.
     */
    private lateinit var logic: SalonRecordingLogic
    private lateinit var countryLogic: CountryLogicImpl
    private lateinit var summary: SalonRecordSummaryPresenterImpl
    /**
     * The view keeps the single record shown, together with canSend. single() throws if the
     * presenter shows zero records or several. Errors are stored rather than thrown, so a test can
     * wait for a refused booking.
     */
    private val summaryView = object : SalonRecordSummaryView {
        @Volatile var shown: Pair<SalonRecordViewModel.RecordSummary, Boolean>? = null
        @Volatile var created = false
        @Volatile var error: Throwable? = null
        override fun onDataLoaded(records: List<SalonRecordViewModel.RecordSummary>, moneyFormat: MoneyFormat, canSend: Boolean) {
            shown = records.single() to canSend
        }

        override fun onRecordCreated() {
            created = true
        }

        override fun onError(throwable: Throwable) {
            error = throwable
        }
    }

    @Before
    fun start() {
        standIn.logIn()
        val clubLogic = ClubLogicImpl(standIn.serverApi, standIn.apiEndpoint, standIn.clubPrefs)
        // The clubs are fetched and blocked on before the recording logic is built from clubLogic.
        clubLogic.getClubs().toBlocking().first()
        logic = LogicModule().salonRecordingLogic(clubLogic, standIn.serverApi)
        countryLogic = CountryLogicImpl(standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context))
        summary = SalonRecordSummaryPresenterImpl(stub(), countryLogic, logic, stub(), stub(), stub())
        summary.attach(summaryView)
        // Every test begins with a freshly started record.
        summary.startRecord()
    }

    @After
    fun stop() {
        DateTimeZone.setDefault(zone)
        standIn.stop()
    }

    /**
     * shown is cleared first, so await cannot return the pair from an earlier load.
     */
    private fun shownSummary(): Pair<SalonRecordViewModel.RecordSummary, Boolean> {
        summaryView.shown = null
        summary.loadSummary()
        return await { summaryView.shown }
    }

    /**
     * A back massage (ss1), that only Elena (m1) does, at the first free time: the summary shows
     * each choice and the booking lands in the customer's bookings.
     */
    @Test
    fun aServiceItsMasterAndATimeAreChosenAndBooked() {
        // Before anything is chosen, the summary is an empty RecordSummary and sending is not
        // allowed.
        assertEquals(SalonRecordViewModel.RecordSummary() to false, shownSummary())

        var shownService: Pair<String, Boolean>? = null
        SalonRecordServiceDetailsPresenterImpl(stub(), countryLogic, logic).apply {
            attach(object : SalonRecordServiceDetailsView {
                override fun onDataLoaded(service: SalonService, price: String, isSelected: Boolean) {
                    shownService = "${service.title} $price" to isSelected
                }

                override fun onError(throwable: Throwable) = throw throwable
            })
            loadService("ss1")
            // The service starts unselected. toggleService must call the view again with
            // isSelected true, and the await skips the earlier unselected callback.
            assertFalse(await { shownService }.second)
            toggleService()
            assertTrue(await { shownService?.takeIf { it.second } }.second)
        }

        var shownStaffs: List<String>? = null
        var picked = false
        SalonRecordStaffsPresenterImpl(stub(), logic, stub()).apply {
            attach(object : SalonRecordStaffsView {
                override fun onDataLoaded(staffs: List<SalonStaff>, selected: String?) {
                    shownStaffs = staffs.map { it.id }
                }

                override fun onStaffSelected() {
                    picked = true
                }

                override fun onError(throwable: Throwable) = throw throwable
            })
            loadStaffs()
            // Exactly one staff member, m1, is offered for the chosen service.
            assertEquals(listOf("m1"), await { shownStaffs })
            selectStaff("m1")
            // picked is read without await, so selectStaff must call onStaffSelected before it
            // returns.
            assertTrue(picked)
        }

        // This takes the first slot of the first date offered for the chosen service and staff
        // member.
        val slot = logic.getSlots(logic.getDates().toBlocking().first().first()).toBlocking().first().first()
        logic.selectSlot(slot)
        val (record, canSend) = shownSummary()
        // The summary must hold the staff entry, the slot, the one chosen service and Duration(60,
        // 1800f, 1800f), with canSend true once service, staff and slot are all set.
        assertEquals(
            SalonRecordViewModel.RecordSummary(
                SalonRecordViewModel.Staff("Елена Волкова", ""), SalonRecordViewModel.Slot(slot),
                listOf(SalonRecordViewModel.ServiceSummary("ss1", "Массаж спины")), SalonRecordViewModel.Duration(60, 1800f, 1800f)
            ) to true,
            record to canSend
        )

        summary.createRecord("")
        await { summaryView.created.takeIf { it } }
        // b1 is a booking that exists before the test. single on the others requires exactly one
        // new booking.
        val booked = logic.getBookings().toBlocking().first().single { it.id != "b1" }
        // The new booking has one service, ss1, done by m1.
        assertEquals(listOf("ss1" to "m1"), booked.services.map { it.serviceId to it.staffId })
        // The start times are compared in millis, so the zone the booking carries does not matter
        // here.
        assertEquals(slot.millis, booked.startDate.millis)
    }

    /**
     * Once a master's time is booked it is neither offered nor taken again; another service drops
     * the time chosen, since the time was free for the services chosen before.
     */
    @Test
    fun aBookedTimeIsNotOfferedAgainAndIsRefused() {
        // The first pass books ss2 with m2 at the first slot, straight through the logic.
        logic.addService("ss2").toBlocking().first()
        logic.selectStaff("m2")
        val day = logic.getDates().toBlocking().first().first()
        val slot = logic.getSlots(day).toBlocking().first().first()
        logic.selectSlot(slot)
        logic.createRecord("").toBlocking().first()

        // startRecord begins a new record, so the service and staff are chosen again.
        summary.startRecord()
        logic.addService("ss2").toBlocking().first()
        logic.selectStaff("m2")
        // The booked slot must not appear among that day's slots for the same service and staff
        // member.
        assertFalse(slot in logic.getSlots(day).toBlocking().first())
        // It is selected anyway; createRecord must then report through onError, which the view
        // stores.
        logic.selectSlot(slot)
        summary.createRecord("")
        await { summaryView.error }

        // Adding another service clears the slot chosen before, so getSelectedSlot returns null.
        logic.addService("ss1").toBlocking().first()
        assertNull(logic.getSelectedSlot(""))
    }

    /**
     * On a device in UTC, not in the club's zone (+03:00): the seeded booking at 11, Elena's first
     * time of a day at 10 and a time booked show at the club's time.
     */
    @Test
    fun timesAreTheClubsOnADeviceInAnotherZone() {
        // Only the default zone changes; stop() restores it after the test.
        DateTimeZone.setDefault(DateTimeZone.UTC)
        // Booking b1 must still read hour 11 with the device in UTC, so its time is expressed in
        // the club's zone.
        assertEquals(11, logic.getBooking("b1").toBlocking().first().startDate.hourOfDay)
        logic.addService("ss1").toBlocking().first()
        // The slot is the first one on the last offered date.
        val slot = logic.getSlots(logic.getDates().toBlocking().first().last()).toBlocking().first().first()
        assertEquals(10, slot.hourOfDay)
        logic.selectSlot(slot)
        logic.createRecord("").toBlocking().first()
        // Joda DateTime equality compares both millis and chronology, zone included, so the booked
        // start must carry the same zone as the slot.
        assertEquals(slot, logic.getBookings().toBlocking().first().single { it.id != "b1" }.startDate)
    }

    @Test
    fun aMastersPageShowsTheMasterAndChoosesHim() {
        var shown: Pair<String, Boolean>? = null
        // loadStaff shows m2; selectStaff must store m2 as the selected staff member in the shared
        // logic.
        SalonRecordStaffDetailsPresenterImpl(stub(), logic).apply {
            attach(object : SalonRecordStaffDetailsView {
                override fun onDataLoaded(staff: SalonStaff, isSelected: Boolean) {
                    shown = staff.name to isSelected
                }

                override fun onStaffSelected() {}

                override fun onError(throwable: Throwable) = throw throwable
            })
            loadStaff("m2")
            // The staff member is shown with the expected name and is not yet selected.
            assertEquals("Дарья Орлова" to false, await { shown })
            selectStaff()
        }
        assertEquals("m2", logic.getSelectedStaff())
    }
}
