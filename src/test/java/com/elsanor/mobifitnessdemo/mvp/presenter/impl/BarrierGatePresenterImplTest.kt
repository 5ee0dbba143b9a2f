/*
 * Checks that the barrier gate presenter, fed by the account logic and a gate data source over
 * StandIn's server API, loads the gate for the logged-in customer and then opens it. Login and a
 * blocking account-settings fetch come first, so the presenter works from settled account data.
 * Gate, access and errors all share one queue, so an error arriving in place of an expected value
 * fails the equality check instead of being lost.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.BarrierGateDataSourceImpl
import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGate
import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGateAccess
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.mvp.view.BarrierGateView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class BarrierGatePresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val accountLogic = standIn.accountLogic()

    @After
    fun stop() = standIn.stop()

    @Test
    fun theDefaultClubsGateOpensForTheCustomersCard() {
        standIn.logIn()
        // Blocks until the account settings arrive before the presenter is created.
        accountLogic.getAccountSettings().toBlocking().first()
        val events = LinkedBlockingQueue<Any>()
        BarrierGatePresenterImpl(accountLogic, BarrierGateDataSourceImpl(standIn.serverApi)).apply {
            attach(object : BarrierGateView {
                override fun onGateLoaded(gate: BarrierGate) { events += gate }
                override fun onGateOpened(access: BarrierGateAccess) { events += access }
                override fun onError(throwable: Throwable) { events += throwable }
                // The loading dialog calls are ignored; only results and errors are checked.
                override fun showLoadingDialog(messageResId: Int) {}
                override fun showLoadingDialog(message: String?) {}
                override fun dismissLoadingDialog() {}
            })
            loadData()
            assertEquals(BarrierGate("gate-1", true), events.next { true })
            // openBarrier is called only after the gate has been taken from the queue, so the next
            // queued item is the access result.
            openBarrier()
        }
        assertEquals(BarrierGateAccess(true), events.next { true })
    }
}
