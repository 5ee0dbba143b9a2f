package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface FreezeView : MvpView {

    /**
     * The memberships that are active (to freeze) or frozen (to unfreeze).
     */
    fun onServicesLoaded(services: List<ActiveService>)

    fun onFreezeChanged()
}
