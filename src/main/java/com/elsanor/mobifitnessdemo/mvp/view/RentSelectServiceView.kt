/*
 * Takes only the Services part of the rent template state, then finishes with an outcome.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateViewState

interface RentSelectServiceView : MvpView {

    fun onDataLoaded(viewState: RentTemplateViewState.Services)

    fun finishWithResult(isSuccess: Boolean)
}
