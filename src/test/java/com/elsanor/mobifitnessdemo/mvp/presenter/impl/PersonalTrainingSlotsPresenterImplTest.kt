/*
 * Checks the personal-training slot presenter over LogicModule's personalTrainingLogic, with the
 * device zone set to UTC. The logic is put into a booking for club "1", instructor "t1" and SKU
 * "p1" before the presenter exists. The presenter fetches dates, then the slots of the chosen day,
 * and splits them by the franchise's day hours. A committed slot is then reserved through the same
 * logic. The default zone is global JVM state, so it is saved at construction and restored after
 * each test.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.models.DayInterval
import com.elsanor.mobifitnessdemo.dagger.LogicModule
import com.elsanor.mobifitnessdemo.domain.model.dto.DayHours
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalTrainingSlotsPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val zone = DateTimeZone.getDefault()

    @After
    fun stop() {
        DateTimeZone.setDefault(zone)
        standIn.stop()
    }

    /**
     * Anna gives personal trainings on weekdays 10 to 20 (the stand-in's time, +03:00), the
     * franchise's morning ends at 12 and its evening starts at 17. The device is in UTC, not in the
     * club's zone; a slot once booked is refused.
     */
    @Test
    fun freeSlotsOfADaySplitByPartOfTheDayAndABookedOneIsGone() {
        DateTimeZone.setDefault(DateTimeZone.UTC)
        standIn.logIn()
        val logic = LogicModule().personalTrainingLogic(
            standIn.serverApi, ClubLogicImpl(standIn.serverApi, standIn.apiEndpoint, standIn.clubPrefs), standIn.franchisePrefs, stub(), standIn.db
        )
        logic.startBooking("1", "t1")
        logic.selectSku("p1")
        // DayHours intervals are minutes from midnight: 360–720 is 06:00–12:00, 720–1020 is
        // 12:00–17:00 and 1020–1440 is 17:00–24:00. So hour 11 falls in the morning and hour 17 in
        // the evening.
        val hours = DayHours(DayInterval(360, 720), DayInterval(720, 1020), DayInterval(1020, 1440))
        var shown: PersonalTrainingViewModel.Slots? = null
        var committed = false
        val presenter = PersonalTrainingSlotsPresenterImpl(stub(), logic, stub<FranchisePrefs>("getDayHours" to { hours }))
        presenter.attach(object : PersonalTrainingSlotsView {
            override fun onDataLoaded(data: PersonalTrainingViewModel.Slots) {
                // Only updates with neither dates nor slots loading are kept, so a loading state
                // never ends an await.
                if (!data.isDatesLoading && !data.isSlotsLoading) shown = data
            }

            override fun onSlotSelected() {
                committed = true
            }

            override fun onError(throwable: Throwable) {}
        })

        presenter.getDates()
        // The dates update comes first, and the last date of its list is the day whose slots are
        // checked.
        val lastDay = await { shown?.takeIf { it.selectedDate != null }?.dates?.last() }
        // Cleared so the next await waits for the slots update instead of returning the dates one.
        shown = null
        presenter.getSlots(lastDay)
        val day = await { shown }
        assertEquals(listOf(10, 11), day.morningSlots.map { it.hourOfDay })
        assertEquals(listOf(12, 13, 14, 15, 16), day.afternoonSlots.map { it.hourOfDay })
        assertEquals(listOf(17, 18, 19), day.eveningSlots.map { it.hourOfDay })

        presenter.selectSlot(day.morningSlots[0])
        presenter.commitSlot()
        assertEquals(true, committed)
        // reserve emits true for the committed 10 o'clock slot.
        assertEquals(true, logic.reserve().toBlocking().first())
        logic.selectInstructor("t1")
        logic.selectSku("p1")
        // With the instructor and SKU selected again, the day's first free hour is 11, since 10 is
        // now booked.
        assertEquals(listOf(11), logic.getSlots(lastDay).toBlocking().first().map { it.hourOfDay }.take(1))
        logic.selectSlot(day.morningSlots[0])
        // Reserving the booked 10 o'clock slot a second time fails, and runCatching turns that
        // into a failure result.
        assertTrue(runCatching { logic.reserve().toBlocking().first() }.isFailure)
    }
}
