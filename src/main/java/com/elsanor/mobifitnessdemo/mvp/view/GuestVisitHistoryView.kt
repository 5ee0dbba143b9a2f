package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface GuestVisitHistoryView : MvpView {

    /**
     * The service's title and all the guest visits read so far.
     */
    fun onDataLoaded(title: String, visits: List<GuestVisit>)

    fun openModifiers()
}
