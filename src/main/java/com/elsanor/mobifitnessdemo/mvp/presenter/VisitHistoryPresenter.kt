package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryView

/**
 * The customer's visits, a page at a time; paramId is the key of the service's ServiceDetailsArgs.
 */
interface VisitHistoryPresenter : Presenter<VisitHistoryView> {

    fun loadData(paramId: String)

    fun loadNextPage()
}
