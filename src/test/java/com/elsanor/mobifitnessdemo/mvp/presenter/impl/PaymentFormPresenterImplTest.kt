/*
 * Runs the payment form presenter end to end on the logged-in StandIn. A payment's arguments are
 * put into an in-memory ArgsStorageImpl under a param id, and the presenter loads them by that id.
 * A promo code comes back through ResultStorageImpl under PromoCodeEditPresenter.resultKey before
 * the form is loaded again. The shared PaymentLogicImpl holds the current payment model, so the
 * tests read the transfer's paymentId from it and look the payment up on the StandIn's server.
 * Everything the form is told passes through PaymentFormRecord, which turns each call into one
 * string that next hands out in order.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.ResultStorageImpl
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PaymentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.PromoCodeEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceDetailsView
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The payment form against the stand-in: a price bought in the shop is shown, lowered by a promo
 * code and paid at the bank's page, where the stand-in keeps it unpaid; SBP, a deposit and a
 * refused promo code take their own branches.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentFormPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    private val argsStorage = ArgsStorageImpl.inMemory()
    private val resultStorage = ResultStorageImpl()
    private val paymentLogic = PaymentLogicImpl(standIn.serverApi, stub())
    private val form = PaymentFormRecord()
    /**
     * Attached at construction, so every event from every load in a test lands in form.
     */
    private val presenter = PaymentFormPresenterImpl(standIn.accountLogic(), paymentLogic, standIn.franchisePrefs, argsStorage, resultStorage, stub())
        .apply { attach(form) }
    /**
     * Expected amounts are formatted the same way, so the strings compare under any default
     * locale.
     */
    private val money = MoneyFormat("₽", Locale.getDefault())

    @After
    fun stop() = standIn.stop()

    @Test
    fun aPriceBoughtInTheShopIsShownLoweredByAPromoCodeAndPaidAtTheBanksPage() {
        val countryLogic =
            CountryLogicImpl(standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context))
        var opened: String? = null
        // The shop's price-details presenter produces the param id for the payment form, and it
        // writes into the same argsStorage the form presenter reads.
        ShoppingSkuPriceDetailsPresenterImpl(standIn.accountLogic(), stub(), countryLogic, stub(), argsStorage, stub(), stub()).apply {
            var shown: String? = null
            attach(object : ShoppingSkuPriceDetailsView {
                override fun showPrice(skuTitle: String, price: ShoppingListView.SkuItem) { shown = skuTitle }
                // Reaching the recipient step fails the test: this price must go straight to
                // payment.
                override fun openRecipient(paramId: String) = throw AssertionError("recipient")
                override fun openPayment(paramId: String) { opened = paramId }
                override fun onError(throwable: Throwable) = throw throwable
            })
            // putArgs stores a shop purchase of sku1 at price1 costing 30000 and returns its param
            // id, which loadData reads back.
            loadData(argsStorage.putArgs(ShoppingModel(ShoppingModel.Request("1"), Sku("sku1"), SkuPriceDto("price1", price = 30000.0))).toBlocking().first())
            await { shown }
            onBuyClicked()
        }
        val paramId = await { opened }
        presenter.loadData(paramId)
        // Title, formatted price, payment way and promo flag, as PaymentFormRecord joins them.
        assertEquals("Безлимит 12 месяцев, ${money.format(30000)}, Банковская карта, promo true", form.next())

        // back from the promo-code step
        resultStorage.putResult(PromoCodeEditPresenter.resultKey(paramId), "SPRING10").toBlocking().first()
        // Loading again picks up the stored code, which takes 3000 off the 30000 and leaves 27000.
        presenter.loadData(paramId)
        assertEquals("Безлимит 12 месяцев, ${money.format(27000)}, Банковская карта, promo true", form.next())

        presenter.onPayClicked()
        val page = form.next()
        // transfer exists once onPayClicked has created the payment, and its paymentId names that
        // payment on the server.
        val paymentId = paymentLogic.observeModel().toBlocking().first().transfer!!.paymentId
        // The bank page is served by the StandIn's server, with the payment id as the last path
        // segment.
        assertEquals("bank http://127.0.0.1:${standIn.server.port()}/bank/$paymentId", page)
        // The server's copy of the payment, read field by field as JSON elements.
        val kept = standIn.server.payment(paymentId)
        assertEquals(
            listOf("sku1", 27000.0, "SPRING10", "unpaid", PaymentFormPresenterImpl.RETURN_URL + "card"),
            listOf(kept["item"].asJsonObject["itemId"].asString, kept["amount"].asDouble, kept["promoCode"].asString, kept["status"].asString, kept["returnUrl"].asString)
        )
    }

    @Test
    fun sbpOffersTheBanksAppsADepositIsAskedForFirstAndARefusedPromoCodeIsDropped() {
        // A debt payment instead of a shop price: InitProperties of TYPE_DEBT for "debt1".
        val paramId = argsStorage.putArgs(PaymentModel.InitProperties(PaymentModel.InitProperties.TYPE_DEBT, "debt1")).toBlocking().first()
        presenter.loadData(paramId)
        // The debt costs 1500 and the card is the initial way.
        assertEquals("Персональная тренировка, ${money.format(1500)}, Банковская карта, promo true", form.next())

        val promoKey = PromoCodeEditPresenter.resultKey(paramId)
        resultStorage.putResult(promoKey, "SPRING10").toBlocking().first()
        presenter.loadData(paramId)
        // The code is refused for this payment, and onError records the ApiException's errorData
        // values.
        assertEquals("error Промокод не действует на эту оплату", form.next())
        // the form stays as it was, ready to pay
        assertEquals("Персональная тренировка, ${money.format(1500)}, Банковская карта, promo true", form.next())
        // The refused code no longer sits in resultStorage: the stored result is empty rather than
        // the "?" fallback.
        assertEquals("", resultStorage.getResult(promoKey, "?").toBlocking().first())

        // The payment way is switched on the shared paymentLogic, which the presenter uses when
        // paying.
        paymentLogic.selectPaymentTypeById("sbp").toBlocking().first()
        presenter.onPayClicked()
        val sbp = form.next()
        val paymentId = paymentLogic.observeModel().toBlocking().first().transfer!!.paymentId
        val link = "127.0.0.1:${standIn.server.port()}/sbp/$paymentId"
        // One entry per bank, each a name paired with an app link built from that bank's scheme
        // and the server's sbp path for this payment.
        assertEquals("sbp [(Демо-банк, bank100000000001://$link), (Речной банк, bank100000000002://$link)]", sbp)

        // With a deposit chosen as the way, paying only asks the view to open the deposits.
        paymentLogic.selectPaymentTypeByType(PaymentModel.Payment.TYPE_DEPOSIT).toBlocking().first()
        presenter.onPayClicked()
        assertEquals("deposits", form.next())
    }
}

/**
 * What the payment form is told, in order, as it comes from the presenter's worker threads.
 */
class PaymentFormRecord : PaymentFormView {
    /**
     * Copy-on-write so the presenter's threads can append while the test thread reads by index.
     */
    private val events = CopyOnWriteArrayList<String>()
    /**
     * Index of the next event to hand out, advanced only by next on the test thread.
     */
    private var taken = 0

    /**
     * getOrNull yields null until the event at index taken exists, so await waits for it. taken
     * then advances, so each event is returned once and in order.
     */
    fun next(): String = await { events.getOrNull(taken) }.also { taken++ }

    override fun showPayment(title: String, amount: String, way: String, promoCodeEnabled: Boolean) {
        events += "$title, $amount, $way, promo $promoCodeEnabled"
    }
    override fun openDeposits() { events += "deposits" }
    override fun openBankPage(url: String) { events += "bank $url" }
    override fun showSbpBanks(links: List<Pair<String, String>>) { events += "sbp $links" }
    override fun payOnPlatform(orderId: String, properties: PaymentManager.PaymentProperties) { events += "google pay $orderId" }
    override fun showPaymentResult(message: Int) {
        // message is a string resource id, resolved to its text so tests compare words.
        events += "result " + ApplicationProvider.getApplicationContext<android.content.Context>().getString(message)
    }
    override fun onError(throwable: Throwable) {
        // An ApiException is recorded as its errorData values joined with commas. Any other
        // throwable, or an ApiException with null errorData, is rethrown from the view.
        events += "error " + ((throwable as? ApiException)?.errorData?.values?.joinToString() ?: throw throwable)
    }
}
