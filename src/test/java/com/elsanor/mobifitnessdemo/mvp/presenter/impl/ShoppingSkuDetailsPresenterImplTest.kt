/*
 * Checks ShoppingSkuDetailsPresenterImpl. A ShoppingModel stored in the shared in-memory
 * ArgsStorageImpl is loaded by its param id, and the SKU is shown with its agreement. Buying then
 * stores a model whose id opens the price list. show() builds a fresh presenter on each call and
 * attaches the view before loadData, so the view is in place when results come. View keeps the
 * latest details and price-list id in volatile fields that the test waits on with await.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.NomenclatureDataSourceImpl
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ShoppingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuDetailsView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShoppingSkuDetailsPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    /**
     * One storage per test instance, shared by show() and the assertions, so ids written by the
     * presenter can be read back here.
     */
    private val argsStorage = ArgsStorageImpl.inMemory()

    @After
    fun stop() = standIn.stop()

    private fun show(model: ShoppingModel, view: ShoppingSkuDetailsView) = ShoppingSkuDetailsPresenterImpl(
        standIn.accountLogic(),
        ShoppingLogicImpl(NomenclatureDataSourceImpl(standIn.serverApi, standIn.apiEndpoint, stub())),
        stub(),
        CountryLogicImpl(standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context)),
        stub(), argsStorage, stub(), stub()
    ).apply {
        attach(view)
        // The model is stored first, and only its param id is handed to the presenter.
        loadData(argsStorage.putArgs(model).toBlocking().first())
    }

    private class View : ShoppingSkuDetailsView {
        @Volatile var details: ShoppingSkuDetailsView.SkuDetails? = null
        @Volatile var priceList: String? = null
        override fun showSku(details: ShoppingSkuDetailsView.SkuDetails) { this.details = details }
        override fun openPriceList(paramId: String) { priceList = paramId }
        /**
         * Any error the presenter reports is rethrown rather than swallowed.
         */
        override fun onError(throwable: Throwable) = throw throwable
    }

    @Test
    fun theSkuIsShownWithItsAgreementAndBuyingHandsItToItsPriceList() {
        // The agreement title asserted below is not part of this model, so it comes from what the
        // presenter loads for club 1.
        val model = ShoppingModel(ShoppingModel.Request(clubId = "1"), Sku("sku1", "Безлимит 12 месяцев", "Все зоны клуба", 30000.0))
        val view = View()
        val presenter = show(model, view)
        val details = await { view.details }
        assertEquals("Безлимит 12 месяцев" to "Договор абонемента", details.title to details.agreementTitle)
        // Buying is attempted only after the details have arrived.
        presenter.onBuyClicked()
        // The model stored for the price list still carries sku1.
        assertEquals("sku1", argsStorage.getArgs(await { view.priceList }, ShoppingModel()).toBlocking().first().sku.id)
    }

    @Test
    fun aSkuWithoutAgreementIsShownWithAnEmptyOne() {
        val view = View()
        // sku3 of club 2 is given with a title only. For it, the presenter reports an empty
        // agreement text, not null.
        show(ShoppingModel(ShoppingModel.Request(clubId = "2"), Sku("sku3", "Утренний абонемент")), view)
        assertEquals("", await { view.details }.agreementText)
    }
}
