/*
 * Reads and writes the promo code under a key built from paramId, so loadData shows whatever code
 * was last stored for that parameter. Errors on either path go to the view's onError.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PromoCodeEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PromoCodeEditView

/**
 * The "payment_promocode_confirmation" step: the promo code entered goes back to the payment form
 * through the ResultStorage.
 */
class PromoCodeEditPresenterImpl(
    accountLogic: AccountLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage
) : BaseAppPresenter<PromoCodeEditView>(accountLogic), PromoCodeEditPresenter {

    /**
     * Set by loadData and used as the key when confirming.
     */
    private var paramId = ""

    override fun loadData(paramId: String) {
        this.paramId = paramId
        resultStorage.getResult(PromoCodeEditPresenter.resultKey(paramId), "")
            .handleThreads()
            .subscribe({ view?.showPromoCode(it) }, { view?.onError(it) })
    }

    override fun onConfirmClicked(promoCode: String) {
        val code = promoCode.trim()
        // Whitespace alone counts as empty: "  " trims to nothing, so the view is warned and
        // nothing is stored.
        if (code.isEmpty()) {
            view?.showPromoCodeEmpty()
            return
        }
        // The trimmed code is stored, not the text as typed.
        resultStorage.putResult(PromoCodeEditPresenter.resultKey(paramId), code)
            .handleThreads()
            .subscribe({ view?.onPromoCodeConfirmed() }, { view?.onError(it) })
    }
}
