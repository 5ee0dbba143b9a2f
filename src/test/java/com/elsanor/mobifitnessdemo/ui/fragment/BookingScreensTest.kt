/*
 * Opens booking-related screens in DesignActivity by component name through designIntent and
 * checks what they render, with data served by a StandIn built on the application context. Each
 * screen is started with Robolectric's full setup, so its content is created and resumed before
 * the assertions. Tests that need a signed-in user call logIn first, and the StandIn is stopped
 * after each test.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.designIntent
import com.elsanor.mobifitnessdemo.utils.putParamId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Screens of the bookings opened in the Design shell as the app opens them, injected from the
 * component tree, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BookingScreensTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = standIn.stop()

    /**
     * The component string is passed as both of designIntent's first two arguments; params
     * defaults to an empty Bundle for screens that take no parameters.
     */
    private fun open(component: String, params: Bundle = Bundle()): DesignActivity =
        Robolectric.buildActivity(DesignActivity::class.java, standIn.context.designIntent(component, component, params)).setup().get()

    @Test
    fun salonSuccessScreenShowsAfterABooking() {
        val activity = open("local/salon_success_record")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.reserveCloseButton).visibility)
    }

    /**
     * Elena (m1) has a review in the seed, Daria (m2) none.
     */
    @Test
    fun aSalonMastersReviewsAreHers() {
        standIn.logIn()
        // Opens the staff comments screen for one master in club 1. The block gives null until the
        // screen settles, and await takes its first answer: the adapter's item count once it is
        // positive, or 0 once the empty view is visible.
        fun reviews(master: String): Int {
            val activity = open("salon_staff_comments", Bundle().putParamId(master).apply { putString("club_id", "1") })
            return await {
                // Idling the main looper runs posted work, so loaded results reach the views
                // before they are inspected.
                ShadowLooper.idleMainLooper()
                activity.findViewById<RecyclerView>(R.id.commentsRecyclerView).adapter?.itemCount?.takeIf { it > 0 }
                    ?: activity.findViewById<View>(R.id.commentsEmptyView).takeIf { it.visibility == View.VISIBLE }?.let { 0 }
            }
        }
        // Each call opens a fresh activity, so the two counts do not share screen state.
        assertEquals(1, reviews("m1"))
        assertEquals(0, reviews("m2"))
    }

    /**
     * The title is the activity word in the franchise's spelling alone, whatever class the visit was.
     */
    @Test
    fun rateVisitTitleIsThePlainTitle() {
        standIn.logIn()
        // Seeds one rating entry with startDate 1000 so that rate_visit has a visit to show; the
        // title must be the fixed text whatever that entry holds.
        standIn.db.historyEventRatingDao.create(HistoryEventRating("i1", "1", startDate = 1000))
        assertEquals("Оцените занятие", open("rate_visit").findViewById<TextView>(R.id.visitRatingTitleView).text.toString())
    }
}
