package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountShortPinnableView

interface AccountPinnedInfoPresenter : Presenter<AccountShortPinnableView> {

    /**
     * customerId is "" for the logged-in customer, whose account pins nothing.
     */
    fun loadData(customerId: String)
}
