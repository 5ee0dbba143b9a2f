/*
 * Checks the club list presenter. After login it loads clubs grouped by city with club 1 selected.
 * Selecting club 2 with makeDefault must both report the club to the view and store its id. The
 * presenter and ClubLogicImpl both get standIn.clubPrefs, which is where the stored default is
 * read back after the selection.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class ClubsPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val presenter = ClubsPresenterImpl(
        standIn.accountLogic(), ClubLogicImpl(standIn.serverApi, standIn.apiEndpoint, standIn.clubPrefs), standIn.serverPrefs, stub(), stub()
    )

    @After
    fun stop() = standIn.stop()

    @Test
    fun theClubsComeByCityAndThePickedOneBecomesTheDefault() {
        standIn.logIn()
        val models = LinkedBlockingQueue<ClubListViewModel>()
        val picked = LinkedBlockingQueue<Long>()
        presenter.attach(object : ClubsView {
            override fun onDataLoaded(model: ClubListViewModel) { models += model }
            override fun onClubSelected(clubId: Long) { picked += clubId }
            override fun onError(throwable: Throwable) {}
        })
        presenter.loadData()
        // Skips loading or empty models; the groups must come in server order, Moscow before
        // Kazan, one club each.
        val loaded = models.next { it.groups.isNotEmpty() && !it.isLoading }
        assertEquals(listOf("Москва" to listOf("Demo на Садовой"), "Казань" to listOf("Demo на Речной")), loaded.groups.map { g -> g.title to g.items.map { it.title } })
        // Before any pick, club 1 is the selected one.
        assertEquals(1L, loaded.selectedClubId)

        presenter.selectClub(2, makeDefault = true)
        assertEquals(2L, picked.next { true })
        // makeDefault = true is what makes the pick persist in the club prefs, not just reach the
        // view.
        assertEquals(2L, standIn.clubPrefs.id)
    }
}
