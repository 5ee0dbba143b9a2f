package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView

interface ProfileDebtsPresenter : Presenter<ProfileDebtsView> {

    /**
     * customerId is blank for the customer.
     */
    fun loadData(customerId: String)

    /**
     * Shows the debt's agreement when it has one not yet accepted, else hands the debt on to the
     * payment form.
     */
    fun onDebtSelected(debtId: String)

    fun onAgreementAccepted(debtId: String)
}
