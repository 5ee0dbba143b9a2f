/*
 * Drives ShoppingListPresenterImpl from a stored request to the hand-off of a picked SKU. The
 * request is put into an in-memory ArgsStorageImpl under a param id. The presenter loads the
 * club's SKUs through ShoppingLogicImpl over NomenclatureDataSourceImpl. Selecting one stores a
 * new ShoppingModel whose param id reaches the view through openSkuDetails. The test reads that
 * model back to check that it carries both the original request and the chosen SKU.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.NomenclatureDataSourceImpl
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ShoppingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShoppingListPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun theClubsSkusAreListedAndThePickedOneIsHandedToItsDetailsWithTheRequest() {
        val argsStorage = ArgsStorageImpl.inMemory()
        val request = ShoppingModel.Request(clubId = "2")
        // putArgs returns the id under which the request is kept, and loadData takes that id
        // rather than the request itself.
        val paramId = argsStorage.putArgs(request).toBlocking().first()
        val view = object : ShoppingListView {
            // The fields are volatile because the presenter's callbacks can arrive on a different
            // thread from the one that asserts.
            @Volatile var items: List<ShoppingListView.SkuItem>? = null
            @Volatile var details: String? = null
            override fun showSkus(items: List<ShoppingListView.SkuItem>) { this.items = items }
            override fun openSkuDetails(paramId: String) { details = paramId }
            // Rethrows any error the presenter reports instead of ignoring it.
            override fun onError(throwable: Throwable) = throw throwable
        }
        ShoppingListPresenterImpl(
            standIn.accountLogic(),
            ShoppingLogicImpl(NomenclatureDataSourceImpl(standIn.serverApi, standIn.apiEndpoint, stub())),
            CountryLogicImpl(standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context)),
            argsStorage, stub(), stub()
        ).apply {
            attach(view)
            loadData(paramId)
            // club 2 sells one SKU of its own
            assertEquals(listOf("sku3"), await { view.items }.map { it.id })
            // Selection happens only after the list has arrived, so the presenter already holds
            // the SKU with that id.
            onSkuSelected("sku3")
        }
        // The id comes from openSkuDetails, and an empty ShoppingModel is passed as getArgs'
        // default argument, which also fixes the type read back.
        val model = argsStorage.getArgs(await { view.details }, ShoppingModel()).toBlocking().first()
        assertEquals(request to "sku3", model.request to model.sku.id)
    }
}
