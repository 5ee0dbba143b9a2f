/*
 * Checks that deposits fetched from the server are kept in serialized storage backed by the
 * database, and that they are still listed after the server stops.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.SerializedDataStorageImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DepositLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    private val logic = DepositLogicImpl(standIn.serverApi, SerializedDataStorageImpl.inDatabase(standIn.db))

    @Test
    fun depositsStayAtHandWhenTheServerIsGone() {
        val deposit = logic.getDeposit("d1", "").toBlocking().first()
        assertEquals(1200.0, deposit.balance, 0.0)

        // From here on only the stored deposits can answer the listing.
        standIn.stop()
        assertEquals(listOf("d1"), logic.getAccountDeposits("").toBlocking().first().map { it.id })
    }
}
