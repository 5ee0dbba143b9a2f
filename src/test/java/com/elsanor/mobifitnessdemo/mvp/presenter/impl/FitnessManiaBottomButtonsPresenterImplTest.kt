/*
 * Checks, under Robolectric with a logged-in StandIn, that the bottom-buttons presenter enables
 * the club choice for a franchise with more than one club. The club list is fetched through
 * ClubLogicImpl before the presenter is built, so loadData finds it ready. The view keeps only the
 * flag passed to showClubChoice.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaBottomButtonsView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FitnessManiaBottomButtonsPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun theClubCanBeChangedInAFranchiseWithSeveralClubs() {
        val view = object : FitnessManiaBottomButtonsView {
            // Volatile because the presenter may set it from another thread while the test reads
            // it inside await; null means the view has not been told yet.
            @Volatile var clubChoice: Boolean? = null
            override fun showButtons(loggedIn: Boolean) {}
            override fun showClubChoice(enabled: Boolean) { clubChoice = enabled }
            override fun onError(throwable: Throwable) = throw throwable
        }
        val clubLogic = ClubLogicImpl(standIn.serverApi, standIn.apiEndpoint, standIn.clubPrefs)
        // the start loads the franchise's two clubs
        clubLogic.getClubs().toBlocking().first()
        FitnessManiaBottomButtonsPresenterImpl(standIn.accountLogic(), clubLogic).apply {
            attach(view)
            loadData()
        }
        // Compared to true, not merely non-null: two clubs must enable the choice.
        assertEquals(true, await { view.clubChoice })
    }
}
