package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountShortPinnableView

/**
 * What the pinned account lines (the pinned info and its tiny form) ask of their presenter.
 */
interface AccountShortPinnablePresenter : Presenter<AccountShortPinnableView> {

    /**
     * customerId is "" for the logged-in customer, whose account pins nothing.
     */
    fun loadData(customerId: String)
}
