package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FreezeView

/**
 * The freeze of the customer's memberships from the old profile.
 */
interface FreezePresenter : Presenter<FreezeView> {

    fun loadData()

    /**
     * Freezes the membership for the days from today.
     */
    fun freeze(serviceId: String, days: Int)

    fun cancelFreeze(serviceId: String)
}
