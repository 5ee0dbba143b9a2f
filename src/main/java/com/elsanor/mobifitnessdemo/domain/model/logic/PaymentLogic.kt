/*
 * Declares a payment flow built around one PaymentModel. initPaymentModel starts it; the
 * selection, promo-code and deposit calls take no model argument and emit a PaymentModel, so they
 * act on one the implementation holds. performPayment commits the payment, and observeModel lets a
 * screen follow the model as it changes. Status, bank list, SBP deeplink and Google Pay properties
 * are fetched alongside.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.SbpBankInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel

import rx.Observable

interface PaymentLogic {

    fun observeModel(): Observable<PaymentModel>

    fun getSuggestedSelectionMap(): Observable<Map<String, PaymentModel.Payment>>

    /**
     * The properties can come from ShoppingModel.paymentProperties, which fills the SKU type, ids,
     * club, customer and amount.
     */
    fun initPaymentModel(initProperties: PaymentModel.InitProperties): Observable<PaymentModel>

    fun initPaymentModelRx3(initProperties: PaymentModel.InitProperties): io.reactivex.rxjava3.core.Observable<PaymentModel>

    fun selectPaymentTypeById(id: String): Observable<PaymentModel>
    fun selectPaymentTypeByType(type: String): Observable<PaymentModel>

    fun updateSelectionProperties(): Observable<PaymentModel>

    fun setPromoCode(promoCode: String): Observable<PaymentModel>

    /**
     * The status is emitted as a plain String, so callers compare it against text values.
     */
    fun getPaymentStatus(paymentId: String): Observable<String>

    fun getSbpPaymentDeeplink(paymentId: String): Observable<PaymentModel.CardTransferInfo>

    fun getSbpBankList(): Observable<List<SbpBankInfo>>

    fun getGooglePayPaymentProperties(): Observable<PaymentManager.PaymentProperties.GooglePay>

    fun performPayment(properties: PaymentModel.CommitProperties): Observable<PaymentModel>

    /**
     * The customer's deposits that the payment can be made from.
     */
    fun getDeposits(): Observable<List<AccountDeposit>>

    /**
     * The deposit becomes the model's; an id the customer has no deposit under fails with
     * NoSuchElementException.
     */
    fun selectDeposit(depositId: String): Observable<PaymentModel>

    /**
     * PaymentFailException and PaymentCheckRetryException carry no message or fields, so callers
     * can tell these failures apart only by their type.
     */
    class PaymentFailException : Exception()

    class PaymentCheckRetryException : Exception()
}
