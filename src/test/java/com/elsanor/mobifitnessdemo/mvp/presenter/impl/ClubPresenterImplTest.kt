/*
 * Covers two presenters over one ClubLogicImpl built from StandIn's server API, endpoint and club
 * prefs: the club details presenter and the club load presenter. Each test logs in, attaches a
 * view that queues results and ignores errors, then compares the first value the presenter reports
 * with the server's data.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.mvp.view.ClubLoadInfoView
import com.elsanor.mobifitnessdemo.mvp.view.ClubView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class ClubPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val clubLogic = ClubLogicImpl(standIn.serverApi, standIn.apiEndpoint, standIn.clubPrefs)

    @After
    fun stop() = standIn.stop()

    @Test
    fun theDetailsShowTheClubWithItsPlaceOnTheMap() {
        standIn.logIn()
        val clubs = LinkedBlockingQueue<FullClub>()
        val presenter = ClubPresenterImpl(clubLogic, standIn.accountLogic())
        presenter.attach(object : ClubView {
            override fun onClubLoaded(club: FullClub) { clubs += club }
            // Errors are dropped here, so a failed load never puts anything in the clubs queue.
            override fun onError(throwable: Throwable) {}
        })
        // Club 2 is expected at the address, hours and map point checked below.
        presenter.loadClub(2)
        val club = clubs.next { true }.club
        assertEquals("Речная ул., 5" to "08:00–22:00", club.address to club.workingHours)
        assertEquals(LatLngLocation(55.7963, 49.1088), club.location)
    }

    @Test
    fun theLoadComesWithTheWordingTheClubAsksFor() {
        standIn.logIn()
        val loads = LinkedBlockingQueue<Pair<String, Int>>()
        val presenter = ClubLoadInfoPresenterImpl(clubLogic, standIn.accountLogic())
        presenter.attach(object : ClubLoadInfoView {
            // Each report is queued as a pair of the load text and the wording number.
            override fun onLoadInfo(load: String, spelling: Int) { loads += load to spelling }
            override fun onError(throwable: Throwable) {}
        })
        presenter.loadData()
        // The expected load is the text 40% with wording number 0.
        assertEquals("40%" to 0, loads.next { true })
    }
}
