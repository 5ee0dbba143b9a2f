package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface DebtPreviewView : MvpView {

    /**
     * The sum the customer owes, in the club's currency.
     */
    fun showDebts(total: String)

    /**
     * A customer who owes nothing, or a guest, sees no preview.
     */
    fun hideDebts()
}
