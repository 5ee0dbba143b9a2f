/*
 * One view state type feeds both the list and the resource details dialog; finishWithResult closes
 * with an outcome.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectResourcesViewState

interface RentSelectResourcesView : MvpView {

    fun onDataLoaded(viewState: RentSelectResourcesViewState)

    fun showResourceDetailsDialog(viewState: RentSelectResourcesViewState)

    fun finishWithResult(isSuccess: Boolean)
}
