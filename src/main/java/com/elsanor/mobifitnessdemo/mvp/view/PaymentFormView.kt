package com.elsanor.mobifitnessdemo.mvp.view

import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface PaymentFormView : MvpView {
    /**
     * The form is ready to pay: the item, its sum after the promo code, the way to pay picked and
     * whether the franchise takes promo codes.
     */
    fun showPayment(title: String, amount: String, way: String, promoCodeEnabled: Boolean)

    /**
     * Paying from a deposit: the deposit step picks which one first.
     */
    fun openDeposits()

    /**
     * The bank's page, outside the app.
     */
    fun openBankPage(url: String)

    /**
     * The banks that take the payment by SBP: each bank's name with the link its app opens.
     */
    fun showSbpBanks(links: List<Pair<String, String>>)

    /**
     * Google Pay pays the payment orderId.
     */
    fun payOnPlatform(orderId: String, properties: PaymentManager.PaymentProperties)

    /**
     * The payment's result: refused, or its status after the bank's page sent the customer back.
     */
    fun showPaymentResult(@StringRes message: Int)
}
