/*
 * Saves a weight of 80 with a goal of 75 through WeightChartPresenterImpl. It then reads the body
 * info back from a new AccountPrefsImpl, so the check is on what was stored.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.mvp.view.WeightChartView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A weight saved on the weight screen lands in the body info with its goal.
 */
@RunWith(RobolectricTestRunner::class)
class WeightChartPresenterImplTest {
    /**
     * No login is done; saving a weight is checked without one.
     */
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = standIn.stop()

    @Test
    fun savedWeightAndGoalAreInTheBodyInfo() {
        val presenter = WeightChartPresenterImpl(standIn.accountLogic())
        // A plain var is enough, because the assert right after saveWeight expects the callback to
        // have run already.
        var saved = false
        presenter.attach(object : WeightChartView {
            override fun onWeightSaved() { saved = true }
            override fun onError(throwable: Throwable) = throw throwable
        })
        // The weight comes first and the goal second.
        presenter.saveWeight(80f, 75f)
        assertTrue(saved)
        val info = AccountPrefsImpl(standIn.context).getBodyInfo()
        // lastWeight must be set after the save; the !! fails the test if it is null.
        assertEquals(80f, info.lastWeight!!.weight)
        assertEquals(75f, info.desiredWeight)
        // a goal below the weight means slimming down
        assertTrue(info.isSlimmingDown)
    }
}
