/*
 * Three salon tests, each logging in first. One moves booking b1 through
 * SalonReschedulePresenterImpl, which exposes a state stream and a command stream keyed by booking
 * id. One lists comments through SalonStaffCommentsPresenterImpl. One toggles services through
 * SalonRecordServicesPresenterImpl. The reschedule and services tests build their
 * SalonRecordingLogic from LogicModule, and stop() tears down StandIn after each test.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.SalonStaffCommentDataSourceImpl
import com.elsanor.mobifitnessdemo.api.network.json.CommentJson
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.dagger.LogicModule
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRescheduleViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SalonReschedulePresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = standIn.stop()

    /**
     * The seed's booking b1: a back massage with one master, then a manicure with another.
     */
    @Test
    fun bookingMovesToAFreeTimeWithAllItsServices() {
        standIn.logIn()
        // Unlike the services test, this one builds the recording logic without loading the clubs
        // first.
        val logic = LogicModule().salonRecordingLogic(ClubLogicImpl(standIn.serverApi, standIn.apiEndpoint, standIn.clubPrefs), standIn.serverApi)
        val presenter = SalonReschedulePresenterImpl(stub(), logic)
        var state: SalonRescheduleViewModel? = null
        var command: Any? = null
        // The command stream is subscribed first; it must then deliver select_time for b1.
        presenter.observeCommands("b1").subscribe { command = it }
        presenter.observeState("b1").subscribe { state = it }
        // States are skipped until the status is ready_reschedule, and then both services of b1
        // must be listed in order.
        assertEquals(listOf("Массаж спины", "Маникюр"), await { state?.takeIf { it.status == "ready_reschedule" } }.services)
        assertEquals("select_time", await { command })

        val day = logic.getDates().toBlocking().first().first()
        val slot = logic.getSlots(day).toBlocking().first().first()
        // The slot is chosen straight on the logic, not through the presenter.
        logic.selectSlot(slot)
        // The returned stream is not subscribed. The assert reads state without await, so the
        // existing subscriber must already hold the new dateTime when this call returns.
        presenter.observeState("b1")
        assertEquals(slot, state?.dateTime)

        presenter.reschedule()
        // reschedule must drive the state to status success.
        await { state?.takeIf { it.status == "success" } }
        val moved = logic.getBooking("b1").toBlocking().first()
        // The start must equal the slot, and (end − start) / 60000 gives the length in minutes.
        // For example, 9,000,000 ms / 60000 = 150, so the booking keeps its full length after the
        // move.
        assertEquals(slot.millis to 150, moved.startDate.millis to (moved.endDate.millis - moved.startDate.millis).toInt() / 60000)
    }

    @Test
    fun reviewsOfAMasterShow() {
        standIn.logIn()
        var shown: List<String?>? = null
        // The comments come from SalonStaffCommentDataSourceImpl over the StandIn server API.
        val presenter = SalonStaffCommentsPresenterImpl(stub(), SalonStaffCommentDataSourceImpl(standIn.serverApi))
        presenter.attach(object : InstructorCommentsView {
            override fun onDataLoaded(comments: List<CommentJson>) {
                // CommentJson text is nullable, hence List<String?>.
                shown = comments.map { it.text }
            }

            override fun onError(throwable: Throwable) {}
        })
        presenter.loadData(CommentsArgsDto("m1", "1"))
        // Exactly one comment is expected for m1.
        assertEquals(listOf("Очень внимательный мастер"), await { shown })
    }

    @Test
    fun servicesOfTheClubShowAndATapChoosesOrDropsOne() {
        standIn.logIn()
        val clubLogic = ClubLogicImpl(standIn.serverApi, standIn.apiEndpoint, standIn.clubPrefs)
        // Here the clubs are loaded before the recording logic is built.
        clubLogic.getClubs().toBlocking().first()
        val logic = LogicModule().salonRecordingLogic(clubLogic, standIn.serverApi)
        var shown: Pair<List<String>, Set<String>>? = null
        val presenter = SalonRecordServicesPresenterImpl(stub(), stub(), logic)
        presenter.attach(object : SalonRecordServicesView {
            override fun onDataLoaded(groups: List<SalonServicesGroup>, selected: Set<String>) {
                // Titles are flattened across all groups in group order and paired with the
                // selected ids.
                shown = groups.flatMap { group -> group.services.map { it.title } } to selected
            }

            override fun onError(throwable: Throwable) {}
        })
        presenter.loadServices()
        // Both services are listed and nothing is selected at first.
        assertEquals(listOf("Массаж спины", "Маникюр") to emptySet<String>(), await { shown })
        // shown is reset so the next await waits for the callback after the toggle.
        shown = null
        presenter.toggleService("ss2")
        assertEquals(setOf("ss2"), await { shown }.second)
        // A second toggle of the same id drops it; this is checked on the logic rather than on the
        // view.
        presenter.toggleService("ss2")
        assertEquals(emptySet<String>(), logic.getSelectedServices())
    }
}
