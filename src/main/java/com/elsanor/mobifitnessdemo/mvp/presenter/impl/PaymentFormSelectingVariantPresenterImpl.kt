/*
 * Offers the ways to pay suggested for the current PaymentModel and applies the chosen one
 * straight to the model through PaymentLogic. This differs from the deposit step, which goes
 * through ResultStorage.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingVariantView

/**
 * The "payment_choose_type" step: the ways to pay the payment model suggests; the one picked
 * becomes the model's.
 */
class PaymentFormSelectingVariantPresenterImpl(
    accountLogic: AccountLogic,
    private val paymentLogic: PaymentLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<PaymentFormSelectingVariantView>(accountLogic), PaymentFormSelectingVariantPresenter {

    override fun loadData() {
        // The view gets the suggested map with the same keys, each value cut down to that way's
        // title.
        paymentLogic.getSuggestedSelectionMap()
            .handleThreads()
            .subscribe({ view?.showVariants(it.mapValues { (_, way) -> way.title }) }, { view?.onError(it) })
    }

    override fun onVariantClicked(id: String) {
        // The id goes straight into the model, and the payment form shows the new selection's
        // title when it redraws from observeModel.
        paymentLogic.selectPaymentTypeById(id)
            .handleThreads()
            .subscribe({ view?.onVariantSelected() }, { view?.onError(it) })
    }
}
