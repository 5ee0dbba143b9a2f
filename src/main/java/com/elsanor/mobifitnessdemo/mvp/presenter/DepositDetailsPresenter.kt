package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView

interface DepositDetailsPresenter : Presenter<DepositDetailsView> {

    /**
     * The deposit and the first page of its history; customerId is blank for the customer.
     */
    fun loadData(depositId: String, customerId: String)

    /**
     * The next page of the history, while there is one.
     */
    fun loadMore()
}
