package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView

/**
 * One of the customer's services, read by its id: the paramId under which its ServiceDetailsArgs
 * are in the ArgsStorage.
 */
interface ServiceKitPresenter : Presenter<ServiceKitView> {

    fun loadData(paramId: String)

    fun freeze(days: Int, start: org.joda.time.DateTime?)

    fun cancelFreeze()

    fun activate()

    fun openGuestVisitHistory()
}
