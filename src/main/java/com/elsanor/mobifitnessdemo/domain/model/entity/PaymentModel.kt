package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit

/**
 * The state of a payment form and the data passed through its steps.
 */
class PaymentModel {
    /**
     * The deposit the customer pays from, once one is picked.
     */
    var deposit: AccountDeposit? = null

    var initProperties = InitProperties()

    /**
     * The server's price of the item, with the promo code applied, and its ways to pay.
     */
    var info = Info()

    var promoCode = ""

    /**
     * The way to pay picked, the first one the server names until another is picked.
     */
    var selection: Payment? = null

    /**
     * The payment made at the server, once the customer pays.
     */
    var transfer: CardTransferInfo? = null

    /**
     * What the payment form is opened for: the item bought (a SKU at one of its prices, a modifier
     * of the customer's service, a debt, or a sum put on a deposit), its club, whose it is (blank
     * for the customer) and the sum, where the customer names it.
     */
    data class InitProperties(
        val type: String = "",
        val itemId: String = "",
        val priceId: String = "",
        val serviceId: String = "",
        val clubId: String = "",
        val customerId: String = "",
        val amount: Double = 0.0,
        val recipientName: String = "",
        val recipientPhone: String = ""
    ) {
        companion object {
            const val TYPE_SKU = "sku"
            const val TYPE_MODIFIER = "modifier"
            const val TYPE_DEBT = "debt"
            const val TYPE_DEPOSIT = "deposit"
        }
    }

    /**
     * What the server asks for the item, with the club's country, the merchant paid and the ways to pay.
     */
    data class Info(
        val title: String = "",
        val price: Double = 0.0,
        val countryCode: String = "",
        val merchantName: String = "",
        val payments: List<Payment> = emptyList()
    )

    /**
     * A way to pay offered by the form; a Google Pay one names its gateway.
     */
    data class Payment(
        val id: String = "",
        val type: String = "",
        val title: String = "",
        val gateway: String = "",
        val gatewayMerchantId: String = ""
    ) {
        companion object {
            const val TYPE_SBP = "sbp"
            const val TYPE_DEPOSIT = "deposit"
            const val TYPE_GOOGLE_PAY = "google_pay"
        }
    }

    /**
     * Where the customer is sent to pay by bank transfer: the payment, the bank's page or SBP link
     * (blank when there is none to open) and the payment's status.
     */
    data class CardTransferInfo(val paymentId: String = "", val url: String = "", val status: String = "")

    /**
     * The customer's confirmed choice for paying: the link the bank sends the customer back by.
     */
    data class CommitProperties(val returnUrl: String = "")
}
