/*
 * Presenter for PaymentFormSelectingVariantView. Unlike the deposit picker, its loadData takes no
 * paramId, and onVariantClicked passes the clicked variant's id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingVariantView

interface PaymentFormSelectingVariantPresenter : Presenter<PaymentFormSelectingVariantView> {
    fun loadData()

    fun onVariantClicked(id: String)
}
