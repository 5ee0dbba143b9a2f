package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.SbpBankInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Keeps the state of the payment form. The bank and Google Pay behind the form are not rebuilt
 * here: no way to pay is suggested, a payment is never made (performPayment fails with
 * PaymentFailException) and a payment's status stays "unpaid".
 */
class PaymentLogicImpl(
    private val serverApi: ServerApi,
    private val countryLogic: CountryLogic,
) : PaymentLogic {

    private val modelSubject = BehaviorSubject.create(PaymentModel())

    override fun observeModel(): Observable<PaymentModel> = modelSubject.asObservable()

    override fun getSuggestedSelectionMap(): Observable<Map<String, PaymentModel.Payment>> = Observable.just(emptyMap())

    /**
     * Each form starts from a new model.
     */
    override fun initPaymentModel(initProperties: PaymentModel.InitProperties): Observable<PaymentModel> =
        Observable.fromCallable { PaymentModel().also { modelSubject.onNext(it) } }

    override fun initPaymentModelRx3(initProperties: PaymentModel.InitProperties): io.reactivex.rxjava3.core.Observable<PaymentModel> =
        io.reactivex.rxjava3.core.Observable.fromCallable { PaymentModel().also { modelSubject.onNext(it) } }

    override fun selectPaymentTypeById(id: String): Observable<PaymentModel> = currentModel()

    override fun selectPaymentTypeByType(type: String): Observable<PaymentModel> = currentModel()

    override fun updateSelectionProperties(): Observable<PaymentModel> = currentModel()

    override fun setPromoCode(promoCode: String): Observable<PaymentModel> = currentModel()

    override fun getPaymentStatus(paymentId: String): Observable<String> = Observable.just(STATUS_UNPAID)

    override fun getSbpPaymentDeeplink(paymentId: String): Observable<PaymentModel.CardTransferInfo> =
        Observable.error(PaymentLogic.PaymentFailException())

    override fun getSbpBankList(): Observable<List<SbpBankInfo>> = Observable.just(emptyList())

    override fun getGooglePayPaymentProperties(): Observable<PaymentManager.PaymentProperties.GooglePay> =
        Observable.error(PaymentLogic.PaymentFailException())

    override fun performPayment(properties: PaymentModel.CommitProperties): Observable<PaymentModel> =
        Observable.error(PaymentLogic.PaymentFailException())

    override fun getDeposits(): Observable<List<AccountDeposit>> =
        serverApi.getAccountDepositList("")
            .map { response -> response.result.orEmpty().map { DtoMapper.createAccountDeposit(it, "") } }

    override fun selectDeposit(depositId: String): Observable<PaymentModel> =
        getDeposits().map { deposits ->
            modelSubject.value.apply { deposit = deposits.first { it.id == depositId } }
        }

    private fun currentModel(): Observable<PaymentModel> = Observable.fromCallable { modelSubject.value }

    companion object {
        const val STATUS_UNPAID = "unpaid"
    }
}
