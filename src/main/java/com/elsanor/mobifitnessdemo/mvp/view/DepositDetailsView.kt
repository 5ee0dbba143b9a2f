/*
 * A view that gets each DepositDetailsViewState whole, through its only callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.DepositDetailsViewState

interface DepositDetailsView : MvpView {

    fun onDataLoaded(viewState: DepositDetailsViewState)
}
