package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView

/**
 * The visits of the customer's guests, a page at a time; paramId is the key of the
 * GuestVisitHistoryArgs.
 */
interface GuestVisitHistoryPresenter : Presenter<GuestVisitHistoryView> {

    fun loadData(paramId: String)

    fun loadNextPage()

    /**
     * Makes the service the one whose modifiers are shown next, and opens them.
     */
    fun openModifiers()
}
