/*
 * Checks the relative settings presenter over StandIn's server. It uses a DepositLogicImpl keeping
 * state in the database's state storage and a CountryLogicImpl built from club prefs, account
 * prefs and a MoneyFormatFactoryImpl. The presenter loads the account's relatives, with their
 * deposit access, and the deposits, then changes one relative's access through the server. On a
 * refused change it reports the error and shows the state it already had. The view keeps only
 * states that list relatives and records errors instead of throwing them.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.datasource.SerializedDataStorageImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DepositLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRelativeSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ProfileRelativeSettingsViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The relatives of the account and their deposit access as the relative settings show them.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRelativeSettingsPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    private val countryLogic = CountryLogicImpl(
        standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context)
    )
    private val presenter = ProfileRelativeSettingsPresenterImpl(
        standIn.accountLogic(), standIn.serverApi, DepositLogicImpl(standIn.serverApi, SerializedDataStorageImpl(standIn.db.stateStorageItemDao)),
        countryLogic, stub()
    )
    private val view = object : ProfileRelativeSettingsView {
        @Volatile var state: ProfileRelativeSettingsViewState? = null
        @Volatile var error: Throwable? = null
        // States without relatives become null, so await skips any load that has not filled the
        // list.
        override fun onDataLoaded(viewState: ProfileRelativeSettingsViewState) { state = viewState.takeIf { it.relatives.isNotEmpty() } }
        override fun onError(throwable: Throwable) { error = throwable }
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun depositAccessGivenToARelativeStays() {
        presenter.attach(view)
        presenter.loadData()
        val state = await { view.state }
        assertEquals(listOf("Маша" to false), state.relatives.map { it.firstName to it.depositAccess })
        assertEquals(listOf("Личный счёт" to 1200.0), state.deposits.map { it.name to it.balance })
        presenter.onDepositAccessChanged("200001", true)
        // takeIf waits for the update that shows the access granted.
        await { view.state?.takeIf { it.relatives.single().depositAccess } }
        // Clearing and reloading shows that the grant came back from the server, not only from the
        // presenter's own state.
        view.state = null
        presenter.loadData()
        assertTrue(await { view.state }.relatives.single().depositAccess)
    }

    @Test
    fun refusedChangeShowsTheStateKept() {
        presenter.attach(view)
        presenter.loadData()
        val state = await { view.state }
        view.state = null
        // "nobody" is no relative's id, so the server refuses with an ApiException.
        presenter.onDepositAccessChanged("nobody", true)
        assertTrue(await { view.error } is ApiException)
        // After the error the presenter sends its kept state again, equal to the loaded one. That
        // is why the state was cleared first.
        assertEquals(state, await { view.state })
    }
}
