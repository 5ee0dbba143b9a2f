/*
 * Stores two visits to rate through EventRatingLogicImpl, one older and one newer by startDate. It
 * then checks that the rating presenter asks about the newer one first, moves to the older after
 * one postpone, and closes after the second postpone, leaving the logic with no events. The
 * stubbed franchise prefs give an NPS rating system, and with it the first state reports a
 * maxRating of 10.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.models.RatingSystem
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.EventRatingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.EventRatingViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventRatingPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = standIn.stop()

    @Test
    fun newestVisitIsAskedFirstAndPostponingEachClosesTheScreen() {
        val franchisePrefs = stub<FranchisePrefs>("getRatingSystem" to { RatingSystem(RatingSystem.TYPE_NPS) })
        val logic = EventRatingLogicImpl(standIn.serverApi, franchisePrefs, standIn.db)
        // startDate 2000 is later than 1000, so the visit with id new is expected first.
        logic.update(listOf(HistoryEventRating("old", "1", startDate = 1000), HistoryEventRating("new", "2", startDate = 2000)))
            .toBlocking().first()
        val view = object : EventRatingView {
            @Volatile var state: EventRatingViewState? = null
            @Volatile var closed = false
            override fun onDataLoaded(state: EventRatingViewState) { this.state = state }
            override fun close() { closed = true }
            override fun showLoadingDialog(messageResId: Int) {}
            override fun showLoadingDialog(message: String?) {}
            override fun dismissLoadingDialog() {}
            // Errors are rethrown, so any failure surfaces from the callback instead of leaving a
            // state.
            override fun onError(throwable: Throwable) = throw throwable
        }
        // The presenter gets the same logic and franchise prefs built above, so it sees the two
        // stored visits.
        val presenter = EventRatingPresenterImpl(standIn.accountLogic(), logic, franchisePrefs, stub())

        presenter.attach(view)
        presenter.loadData()
        assertEquals(10, await { view.state?.takeIf { it.eventId == "new" } }.maxRating)
        // Postponing the visit with id new moves the screen on to old.
        presenter.postpone()
        await { view.state?.takeIf { it.eventId == "old" } }
        // With old postponed too there is nothing left to ask, so the screen is closed.
        presenter.postpone()
        await { view.closed.takeIf { it } }
        // Both postponed visits are gone from the logic afterwards.
        assertFalse(logic.hasEvents().toBlocking().first())
    }
}
