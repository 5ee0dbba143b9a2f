/*
 * Checks the payment logic over answers from the server StandIn starts, and in the Google Pay test
 * over a reflection stub of ServerApi. Each logic is set up at construction by initPaymentModel
 * for a membership of club 1. The country logic is a stub that always answers Russia with roubles.
 * Failures are read by materializing a call instead of letting toBlocking throw.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.Observable

/**
 * The payment's rules over the server's answers: a refused promo code, the status of a payment,
 * Google Pay's properties and a payment the server gives no id.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    /**
     * A membership sold by SKU, sku1 at price1, in club 1; every model in these tests is set up
     * with it.
     */
    private val membership = PaymentModel.InitProperties(PaymentModel.InitProperties.TYPE_SKU, "sku1", "price1", clubId = "1")
    /**
     * Only getCountry is answered; the Google Pay properties take their currency code, RUB, from
     * it.
     */
    private val countryLogic = stub<CountryLogic>("getCountry" to { Observable.just(Country("RU", 1, "Россия", "RUB")) })
    private val logic = PaymentLogicImpl(standIn.serverApi, countryLogic).apply { initPaymentModel(membership).toBlocking().first() }

    @After
    fun stop() = standIn.stop()

    /**
     * Returns the error a call ends with, or null if its first notification is a value.
     */
    private fun error(call: Observable<*>) = call.materialize().toBlocking().first().throwable

    @Test
    fun aPromoCodeTheServerRefusesLeavesTheModelWithTheCodeItTook() {
        // SPRING10 is accepted and brings the price to 27000.
        assertEquals(27000.0, logic.setPromoCode("SPRING10").toBlocking().first().info.price, 0.0)
        assertEquals("Промокод не найден", (error(logic.setPromoCode("WINTER")) as ApiException).errorData["promoCode"])
        // The model read back after the refusal still holds SPRING10 and its price, so a refused
        // code does not replace an accepted one.
        val model = logic.updateSelectionProperties().toBlocking().first()
        assertEquals("SPRING10" to 27000.0, model.promoCode to model.info.price)
    }

    @Test
    fun aPaymentsStatusTellsPaidFromDeclinedAndFromNotFinishedByTheBank() {
        // A card payment is made to get an id the server knows; its status starts as unpaid.
        val paymentId = logic.performPayment(PaymentModel.CommitProperties()).toBlocking().first().transfer!!.paymentId
        assertEquals("unpaid", logic.getPaymentStatus(paymentId).toBlocking().first())
        // The bank is not rebuilt: the test gives the kept payment the bank's answers.
        val kept = standIn.server.payment(paymentId)
        kept.addProperty("status", "paid")
        assertEquals("paid", logic.getPaymentStatus(paymentId).toBlocking().first())
        kept.addProperty("status", PaymentLogicImpl.STATUS_FAILED)
        // The failed status ends the call with PaymentFailException and the pending one with
        // PaymentCheckRetryException, while paid and unpaid come back as plain values.
        assertTrue(error(logic.getPaymentStatus(paymentId)) is PaymentLogic.PaymentFailException)
        kept.addProperty("status", PaymentLogicImpl.STATUS_PENDING)
        assertTrue(error(logic.getPaymentStatus(paymentId)) is PaymentLogic.PaymentCheckRetryException)
    }

    @Test
    fun googlePayTakesThePriceInTheCountrysCurrencyThroughItsWaysGatewayAndAPaymentWithoutIdFails() {
        // the seed's franchise has no Google Pay way
        assertTrue(error(logic.getGooglePayPaymentProperties()) is PaymentLogic.PaymentFailException)

        // A Google Pay way whose last two fields, gateway and merchant-1, are expected back in the
        // properties below.
        val googlePay = PaymentModel.Payment("gp", PaymentModel.Payment.TYPE_GOOGLE_PAY, "Google Pay", "gateway", "merchant-1")
        val serverApi = stub<ServerApi>(
            "getPaymentInfo" to { Observable.just(ServerResponse(PaymentModel.Info("Абонемент", 2700.5, "RU", "Demo", listOf(googlePay)))) },
            "createPayment" to { Observable.just(ServerResponse(PaymentModel.CardTransferInfo())) }
        )
        val logic = PaymentLogicImpl(serverApi, countryLogic).apply { initPaymentModel(membership).toBlocking().first() }
        // The price 2700.5 goes out as 270050, a hundred times it, with RUB from the country stub
        // and with RU and Demo from the payment info.
        assertEquals(
            PaymentManager.PaymentProperties.GooglePay("Demo", 270050, "RUB", "RU", "gateway", "merchant-1"),
            logic.getGooglePayPaymentProperties().toBlocking().first()
        )
        // createPayment answers a CardTransferInfo built with no arguments, and performPayment
        // turns that answer into PaymentFailException.
        assertTrue(error(logic.performPayment(PaymentModel.CommitProperties())) is PaymentLogic.PaymentFailException)
    }
}
