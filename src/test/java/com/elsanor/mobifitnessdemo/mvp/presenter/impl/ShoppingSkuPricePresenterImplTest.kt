/*
 * Covers the three presenters that follow a SKU pick: the price list, the price details and the
 * certificate recipient. Each hands off to the next by storing a ShoppingModel or
 * PaymentModel.InitProperties in one in-memory ArgsStorageImpl and passing the returned param id
 * to its view. put() and args() wrap that storage in blocking calls for the test. Two fixtures are
 * reused: a membership SKU with no price chosen, and a gift certificate SKU with its price already
 * set. A certificate purchase goes through the recipient screen, which checks the name before
 * opening payment.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.NomenclatureDataSourceImpl
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ShoppingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingPurchaseRecipientView
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceDetailsView
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShoppingSkuPricePresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    private val argsStorage = ArgsStorageImpl.inMemory()
    /**
     * Built once per test instance over the StandIn's server api and endpoint, and shared by every
     * presenter below.
     */
    private val shoppingLogic = ShoppingLogicImpl(NomenclatureDataSourceImpl(standIn.serverApi, standIn.apiEndpoint, stub()))
    private val countryLogic =
        CountryLogicImpl(standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context))
    /**
     * No price is set here, so the list presenter has to load the prices of sku1 for club 1.
     */
    private val membership = ShoppingModel(ShoppingModel.Request(clubId = "1"), Sku("sku1", "Безлимит 12 месяцев"))
    /**
     * Flagged as a certificate with price6 already chosen; the details presenter is expected to
     * send this one to the recipient screen.
     */
    private val certificate = ShoppingModel(
        ShoppingModel.Request(clubId = "1"), Sku("sku4", "Подарочный сертификат", certificate = true), SkuPriceDto("price6", "5 000", price = 5000.0)
    )

    @After
    fun stop() = standIn.stop()

    /**
     * Stores a model and blocks until its param id is returned.
     */
    private fun put(model: ShoppingModel) = argsStorage.putArgs(model).toBlocking().first()

    /**
     * Reads a model back by id; the default argument is passed on to getArgs and fixes the type of
     * the result.
     */
    private fun <T> args(paramId: String, default: T) = argsStorage.getArgs(paramId, default).toBlocking().first()

    @Test
    fun theSkuPricesAreListedAndThePickedOneHandedToItsDetails() {
        var shown: List<ShoppingListView.SkuItem>? = null
        var details: String? = null
        val presenter = ShoppingSkuPriceListPresenterImpl(standIn.accountLogic(), shoppingLogic, countryLogic, argsStorage, stub(), stub())
        presenter.attach(object : ShoppingSkuPriceListView {
            override fun showPrices(skuTitle: String, items: List<ShoppingListView.SkuItem>) { shown = items }
            override fun openPriceDetails(paramId: String) { details = paramId }
            override fun onError(throwable: Throwable) = throw throwable
        })
        presenter.loadData(put(membership))
        // sku1 lists two prices, and the second is then picked.
        assertEquals(listOf("price1", "price2"), await { shown }.map { it.id })
        presenter.onPriceSelected("price2")
        val model = args(await { details }, ShoppingModel())
        // The handed-on model keeps the SKU and now holds the chosen price, whose amount is
        // 2700.0.
        assertEquals("sku1" to 2700.0, model.sku.id to model.price.price)
    }

    @Test
    fun buyingACertificateAsksItsRecipientAndAnyOtherPriceOpensThePayment() {
        // A thread-safe list, because view callbacks and the final await can run on different
        // threads.
        val opened = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Builds one presenter per model. It waits until the price is shown and only then buys, so
        // onBuyClicked acts on a loaded price.
        fun buy(model: ShoppingModel) = ShoppingSkuPriceDetailsPresenterImpl(
            standIn.accountLogic(), shoppingLogic, countryLogic, stub(), argsStorage, stub(), stub()
        ).apply {
            var shown: String? = null
            attach(object : ShoppingSkuPriceDetailsView {
                override fun showPrice(skuTitle: String, price: ShoppingListView.SkuItem) { shown = price.title }
                override fun openRecipient(paramId: String) { opened += "recipient" }
                override fun openPayment(paramId: String) { opened += "payment" }
                override fun onError(throwable: Throwable) = throw throwable
            })
            loadData(put(model))
            await { shown }
            onBuyClicked()
        }
        buy(certificate)
        // A membership with an ordinary price, price1, is expected to go straight to payment.
        buy(membership.copy(price = SkuPriceDto("price1", "Оплата сразу", price = 30000.0)))
        // await returns once both callbacks have landed, and the order follows the two buy calls.
        assertEquals(listOf("recipient", "payment"), await { opened.takeIf { it.size == 2 } })
    }

    @Test
    fun aNamedRecipientIsHandedToThePaymentWithTheCertificateAndANamelessOneIsRefused() {
        var shownTitle: String? = null
        var nameRequired = false
        var payment: String? = null
        val presenter = ShoppingPurchaseRecipientPresenterImpl(standIn.accountLogic(), shoppingLogic, countryLogic, argsStorage, stub(), stub())
        presenter.attach(object : ShoppingPurchaseRecipientView {
            override fun showCertificate(title: String, price: String, phonePattern: String) { shownTitle = title }
            override fun showNameRequired() { nameRequired = true }
            override fun showPhoneInvalid() = throw AssertionError("phone")
            override fun openPayment(paramId: String) { payment = paramId }
            override fun onError(throwable: Throwable) = throw throwable
        })
        presenter.loadData(put(certificate))
        assertEquals("Подарочный сертификат", await { shownTitle })
        // A blank name is refused: showNameRequired fires and no payment id is produced, which the
        // next assertion checks.
        presenter.onContinueClicked(" ", "9990000002")
        assertEquals(true to null, nameRequired to payment)
        // The phone is given with a space and a dash. Its stored form must end in 9990000002, so
        // the separators are gone, and takeLast(10) ignores any prefix.
        presenter.onContinueClicked("Анна", "999 000-00-02")
        // Recipient data arrive as PaymentModel.InitProperties rather than as a ShoppingModel.
        val recipient = args(await { payment }, PaymentModel.InitProperties())
        assertEquals(Triple("price6", "Анна", "9990000002"), Triple(recipient.priceId, recipient.recipientName, recipient.recipientPhone.takeLast(10)))
    }
}
