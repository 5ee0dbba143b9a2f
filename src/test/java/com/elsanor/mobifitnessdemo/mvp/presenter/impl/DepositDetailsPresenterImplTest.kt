/*
 * Loads deposit d1 through the deposit details presenter and checks the resulting view state after
 * login. The presenter uses a CountryLogicImpl and a DepositLogicImpl whose serialized data goes
 * through the database's state storage dao. The view keeps only the latest state in a volatile
 * field. The test waits for a state with a filled history, since earlier states may have none,
 * then checks the balance, the two operations and that no further page is offered.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.SerializedDataStorageImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DepositLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.DepositDetailsViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A deposit account's balance and operations as the details screen shows them.
 */
@RunWith(RobolectricTestRunner::class)
class DepositDetailsPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun depositShowsItsBalanceAndOperations() {
        val countryLogic = CountryLogicImpl(
            standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context)
        )
        // The deposit logic keeps its serialized data in the state storage table of StandIn's
        // database.
        val depositLogic = DepositLogicImpl(standIn.serverApi, SerializedDataStorageImpl(standIn.db.stateStorageItemDao))
        val presenter = DepositDetailsPresenterImpl(
            standIn.accountLogic(), countryLogic, stub(), depositLogic, stub(), stub(), stub(), stub()
        )
        val view = object : DepositDetailsView {
            @Volatile var state: DepositDetailsViewState? = null
            override fun onDataLoaded(viewState: DepositDetailsViewState) { state = viewState }
            // Errors are rethrown from the callback, so no error state is ever stored.
            override fun onError(throwable: Throwable) = throw throwable
        }
        presenter.attach(view)
        presenter.loadData("d1", "")
        val state = await { view.state?.takeIf { it.history.isNotEmpty() } }
        // 1200.0 matches the 2000 paid in minus the 800 spent, the two operations checked below.
        assertEquals(1200.0, state.deposit.balance, 0.0)
        // Operations are compared as amount and comment pairs in the order shown, with spending
        // negative.
        assertEquals(listOf(2000.0 to "Пополнение", -800.0 to "Пилатес"), state.history.map { it.amount to it.comment })
        // a short page is the last one
        assertFalse(state.hasMore)
    }
}
