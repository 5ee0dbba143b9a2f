/*
 * Drives the payment form over the PaymentModel that PaymentLogic holds. loadData starts or reuses
 * the model for a paramId, then applies the promo code and deposit id that the follow-up steps
 * left in ResultStorage. The pay actions commit the model and send the result to one of four
 * places: a bank page, SBP bank links, the platform pay sheet or a status check.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.BuildConfig
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PromoCodeEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView
import java.util.Locale
import rx.Observable

/**
 * The mixed payment form: starts the payment model from the request once, applies the promo code
 * and the deposit that its steps hand back, pays the way picked (the bank's page, an SBP bank's
 * app, a deposit or Google Pay), and asks the status of the payment when the bank's page sends the
 * customer back.
 */
class PaymentFormPresenterImpl(
    accountLogic: AccountLogic,
    private val paymentLogic: PaymentLogic,
    private val franchisePrefs: FranchisePrefs,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<PaymentFormView>(accountLogic), PaymentFormPresenter {

    /**
     * Holds the id whose model is current. It is set only once that model has emitted, and it is
     * read by the next loadData and by that call's error handler.
     */
    @Volatile
    private var paramId = ""

    /**
     * A promo code the server refuses is dropped, so it is not tried again on the next return, and
     * the form shows the model as it was, ready to pay.
     */
    override fun loadData(paramId: String) {
        // Key for this paramId, used both to read the promo code and to clear it when setPromoCode
        // fails.
        val promoKey = PromoCodeEditPresenter.resultKey(paramId)
        // Returning with the same paramId reuses the live model, so a promo code or deposit
        // applied earlier is kept. A new id starts a model from the stored arguments.
        val model = if (paramId == this.paramId) paymentLogic.observeModel().first()
        else argsStorage.getArgs(paramId, PaymentModel.InitProperties()).flatMap { paymentLogic.initPaymentModel(it) }
        // The zip waits for the model and both stored results. A blank result, or one equal to
        // what the model already holds, skips its server call; for example, code "A" when
        // started.promoCode is "A" does nothing.
        Observable
            .zip(
                model.doOnNext { this.paramId = paramId },
                resultStorage.getResult(promoKey, ""),
                resultStorage.getResult(PaymentFormSelectingDepositPresenter.resultKey(paramId), "")
            ) { started, code, depositId -> Triple(started, code, depositId) }
            .flatMap { (started, code, depositId) ->
                (if (code.isEmpty() || code == started.promoCode) Observable.just(started)
                else paymentLogic.setPromoCode(code).onErrorResumeNext { error ->
                    resultStorage.putResult(promoKey, "").flatMap { Observable.error<PaymentModel>(error) }
                }).flatMap { if (depositId.isEmpty() || depositId == it.deposit?.id) Observable.just(it) else paymentLogic.selectDeposit(depositId) }
            }
            .handleThreads()
            .subscribe({ show(it) }, { error ->
                view?.onError(error)
                // If a model for this paramId was started, it is redrawn as it stands, so the form
                // stays usable after the error.
                if (this.paramId == paramId) paymentLogic.observeModel().first().subscribe { show(it) }
            })
    }

    /**
     * Paying from a deposit asks for the deposit first; SBP offers the banks' apps.
     */
    override fun onPayClicked() {
        // toBlocking waits on the calling thread until observeModel emits.
        val model = paymentLogic.observeModel().toBlocking().first()
        val type = model.selection?.type.orEmpty()
        // The customer comes back through loadData, which applies the deposit picked in that step.
        if (type == PaymentModel.Payment.TYPE_DEPOSIT && model.deposit == null) {
            view?.openDeposits()
            return
        }
        paymentLogic.performPayment(PaymentModel.CommitProperties(RETURN_URL + type))
            .flatMap { paid ->
                val transfer = paid.transfer ?: PaymentModel.CardTransferInfo()
                if (type != PaymentModel.Payment.TYPE_SBP) Observable.just(transfer to emptyList())
                else Observable.zip(paymentLogic.getSbpBankList(), paymentLogic.getSbpPaymentDeeplink(transfer.paymentId)) { banks, link ->
                    transfer to banks.map { it.name to link.url.replaceBefore(':', it.schema) }
                }
            }
            .handleThreads()
            .subscribe({ (transfer, sbpLinks) ->
                when {
                    // SBP links win over a bank page URL. A payment with neither is checked at
                    // once, as if the bank had sent the customer back.
                    sbpLinks.isNotEmpty() -> view?.showSbpBanks(sbpLinks)
                    transfer.url.isNotEmpty() -> view?.openBankPage(transfer.url)
                    else -> onExternalBankPaymentSucceed(type)
                }
            }, { onPaymentError(it) })
    }

    /**
     * Switches the model to Google Pay before committing, with no return link. It then pairs the
     * transfer's payment id, or an empty string if there is none, with the Google Pay properties.
     */
    override fun onPlatformPayClicked() {
        paymentLogic.selectPaymentTypeByType(PaymentModel.Payment.TYPE_GOOGLE_PAY)
            .flatMap { paymentLogic.performPayment(PaymentModel.CommitProperties()) }
            .flatMap { paid -> paymentLogic.getGooglePayPaymentProperties().map { paid.transfer?.paymentId.orEmpty() to it } }
            .handleThreads()
            .subscribe({ view?.payOnPlatform(it.first, it.second) }, { onPaymentError(it) })
    }

    override fun onExternalBankPaymentSucceed(method: String) {
        paymentLogic.observeModel().first()
            .flatMap { paymentLogic.getPaymentStatus(it.transfer?.paymentId.orEmpty()) }
            .handleThreads()
            .subscribe({ view?.showPaymentResult(if (it == STATUS_PAID) R.string.payment_form_paid else R.string.payment_form_unpaid) }, {
                // A refusal by the bank and a pending payment are shown as results, not as errors.
                when (it) {
                    is PaymentLogic.PaymentFailException -> view?.showPaymentResult(R.string.payment_refused_by_bank)
                    is PaymentLogic.PaymentCheckRetryException -> view?.showPaymentResult(R.string.payment_form_pending)
                    else -> view?.onError(it)
                }
            })
    }

    private fun show(model: PaymentModel) {
        // Uses the franchise's currency symbol with the device's default locale. With no way to
        // pay selected, the selection title is empty.
        val money = MoneyFormat(franchisePrefs.getCurrency().symbol, Locale.getDefault())
        view?.showPayment(model.info.title, money.format(model.info.price), model.selection?.title.orEmpty(), franchisePrefs.isPaymentPromoCodeEnabled)
    }

    /**
     * Commit failures show payment_refused, not the payment_refused_by_bank message of the status
     * check.
     */
    private fun onPaymentError(error: Throwable) {
        if (error is PaymentLogic.PaymentFailException) view?.showPaymentResult(R.string.payment_refused) else view?.onError(error)
    }

    companion object {
        /**
         * Any other status string shows payment_form_unpaid.
         */
        const val STATUS_PAID = "paid"

        /**
         * The link the bank sends the customer back by; the way paid goes last.
         */
        val RETURN_URL = "${BuildConfig.DEEP_LINK_SCHEME}://${BuildConfig.DEEP_LINK_BASE}${BuildConfig.DEEP_LINK_EXTERNAL_BANK}" +
            "?${BuildConfig.EXTERNAL_BANK_METHOD_PARAM}="
    }
}
