package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.SbpBankInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import kotlin.math.roundToLong
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Keeps the state of the payment form over the club platform's payments: the server prices the
 * item with the promo code, names the ways to pay it, makes the payment and tells its status; the
 * fast payment system's banks and links come from it too.
 */
class PaymentLogicImpl(
    private val serverApi: ServerApi,
    private val countryLogic: CountryLogic,
) : PaymentLogic {

    private val modelSubject = BehaviorSubject.create(PaymentModel())

    override fun observeModel(): Observable<PaymentModel> = modelSubject.asObservable()

    override fun getSuggestedSelectionMap(): Observable<Map<String, PaymentModel.Payment>> =
        currentModel().map { model -> model.info.payments.associateBy { it.id } }

    /**
     * Each form starts from a new model.
     */
    override fun initPaymentModel(initProperties: PaymentModel.InitProperties): Observable<PaymentModel> =
        price(PaymentModel().apply { this.initProperties = initProperties }, "")

    override fun initPaymentModelRx3(initProperties: PaymentModel.InitProperties): io.reactivex.rxjava3.core.Observable<PaymentModel> =
        io.reactivex.rxjava3.core.Observable.fromCallable { initPaymentModel(initProperties).toBlocking().first() }

    /**
     * A way the model does not offer fails with NoSuchElementException.
     */
    override fun selectPaymentTypeById(id: String): Observable<PaymentModel> = select { it.id == id }

    override fun selectPaymentTypeByType(type: String): Observable<PaymentModel> = select { it.type == type }

    /**
     * The server prices the item again, with the model's promo code.
     */
    override fun updateSelectionProperties(): Observable<PaymentModel> = currentModel().flatMap { price(it, it.promoCode) }

    /**
     * A code the server refuses fails with its message and leaves the model as it was.
     */
    override fun setPromoCode(promoCode: String): Observable<PaymentModel> = currentModel().flatMap { price(it, promoCode) }

    /**
     * A payment the bank declined fails with PaymentFailException, one it has not finished yet with
     * PaymentCheckRetryException.
     */
    override fun getPaymentStatus(paymentId: String): Observable<String> =
        serverApi.getPayment(paymentId).map { response ->
            when (val status = response.result?.status.orEmpty()) {
                STATUS_FAILED -> throw PaymentLogic.PaymentFailException()
                STATUS_PENDING -> throw PaymentLogic.PaymentCheckRetryException()
                else -> status
            }
        }

    override fun getSbpPaymentDeeplink(paymentId: String): Observable<PaymentModel.CardTransferInfo> =
        serverApi.getSbpLink(paymentId).map { it.result ?: throw PaymentLogic.PaymentFailException() }

    override fun getSbpBankList(): Observable<List<SbpBankInfo>> = serverApi.getSbpBanks().map { it.result.orEmpty() }

    /**
     * Google Pay takes the model's price in the currency of the club's country, through the gateway
     * of the model's Google Pay way; without one it fails with PaymentFailException.
     */
    override fun getGooglePayPaymentProperties(): Observable<PaymentManager.PaymentProperties.GooglePay> =
        currentModel().flatMap { model ->
            countryLogic.getCountry(model.info.countryCode).map { country ->
                val way = model.info.payments.firstOrNull { it.type == PaymentModel.Payment.TYPE_GOOGLE_PAY }
                    ?: throw PaymentLogic.PaymentFailException()
                PaymentManager.PaymentProperties.GooglePay(
                    model.info.merchantName, (model.info.price * 100).roundToLong(), country.currencyIsoCode, country.isoCode,
                    way.gateway, way.gatewayMerchantId
                )
            }
        }

    /**
     * The server makes the payment the way picked, from the deposit picked; an answer without a
     * payment fails with PaymentFailException.
     */
    override fun performPayment(properties: PaymentModel.CommitProperties): Observable<PaymentModel> =
        currentModel().flatMap { model ->
            serverApi.createPayment(model.initProperties, model.promoCode, model.selection?.id.orEmpty(), model.deposit?.id, properties.returnUrl)
                .map { response ->
                    model.apply {
                        transfer = response.result?.takeIf { it.paymentId.isNotEmpty() } ?: throw PaymentLogic.PaymentFailException()
                    }
                }
        }

    override fun getDeposits(): Observable<List<AccountDeposit>> =
        serverApi.getAccountDepositList("")
            .map { response -> response.result.orEmpty().map { DtoMapper.createAccountDeposit(it, "") } }

    /**
     * The model pays from the deposit, the deposit way, where the server offers it.
     */
    override fun selectDeposit(depositId: String): Observable<PaymentModel> =
        getDeposits().map { deposits ->
            modelSubject.value.apply {
                deposit = deposits.first { it.id == depositId }
                selection = info.payments.firstOrNull { it.type == PaymentModel.Payment.TYPE_DEPOSIT } ?: selection
            }.also { modelSubject.onNext(it) }
        }

    private fun currentModel(): Observable<PaymentModel> = Observable.fromCallable { modelSubject.value }

    private fun select(test: (PaymentModel.Payment) -> Boolean): Observable<PaymentModel> =
        currentModel().map { model -> model.apply { selection = info.payments.first(test) }.also { modelSubject.onNext(it) } }

    /**
     * The server's price and ways for the model's item with the promo code; the way picked stays
     * while the server offers it.
     */
    private fun price(model: PaymentModel, promoCode: String): Observable<PaymentModel> =
        serverApi.getPaymentInfo(model.initProperties, promoCode).map { response ->
            model.apply {
                this.promoCode = promoCode
                info = response.result ?: PaymentModel.Info()
                selection = info.payments.firstOrNull { it.id == selection?.id } ?: info.payments.firstOrNull()
            }.also { modelSubject.onNext(it) }
        }

    companion object {
        const val STATUS_FAILED = "failed"
        const val STATUS_PENDING = "pending"
    }
}
