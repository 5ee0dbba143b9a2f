package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ServiceKitView : MvpView {

    fun onDataLoaded(serviceKit: ServiceKit)

    /**
     * A freeze was made, cancelled, or the service activated.
     */
    fun onServiceChanged()

    /**
     * paramId is the key of the service's GuestVisitHistoryArgs in the ArgsStorage.
     */
    fun openGuestVisitHistory(paramId: String)
}
