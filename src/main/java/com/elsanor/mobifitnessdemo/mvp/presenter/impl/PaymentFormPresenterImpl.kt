package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PromoCodeEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView
import rx.Observable

/**
 * The mixed payment form: starts the payment model from the request with the promo code and the
 * deposit that its steps handed back, pays, and asks the status of the payment when the bank's
 * page sends the customer back.
 */
class PaymentFormPresenterImpl(
    accountLogic: AccountLogic,
    private val paymentLogic: PaymentLogic,
    private val franchisePrefs: FranchisePrefs,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<PaymentFormView>(accountLogic), PaymentFormPresenter {

    private var paramId = ""

    override fun loadData(paramId: String) {
        this.paramId = paramId
        argsStorage.getArgs(paramId, PaymentModel.InitProperties())
            .flatMap { paymentLogic.initPaymentModel(it) }
            .flatMap { resultStorage.getResult(PromoCodeEditPresenter.resultKey(paramId), "") }
            .flatMap { if (it.isEmpty()) Observable.just(null) else paymentLogic.setPromoCode(it) }
            .flatMap { resultStorage.getResult(PaymentFormSelectingDepositPresenter.resultKey(paramId), "") }
            .flatMap { if (it.isEmpty()) Observable.just(null) else paymentLogic.selectDeposit(it) }
            .handleThreads()
            .subscribe({ view?.onFormReady() }, { view?.onError(it) })
    }

    override fun onPayClicked() {
        paymentLogic.performPayment(PaymentModel.CommitProperties())
            .handleThreads()
            .subscribe({ view?.showPaymentResult(true) }, {
                if (it is PaymentLogic.PaymentFailException) view?.showPaymentResult(false) else view?.onError(it)
            })
    }

    override fun onExternalBankPaymentSucceed(method: String) {
        paymentLogic.getPaymentStatus(paramId)
            .handleThreads()
            .subscribe({ view?.showPaymentResult(it == STATUS_PAID) }, { view?.onError(it) })
    }

    companion object {
        const val STATUS_PAID = "paid"
    }
}
