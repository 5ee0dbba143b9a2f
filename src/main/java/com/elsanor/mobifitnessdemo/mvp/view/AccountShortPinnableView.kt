/*
 * A view that gets one AccountShortPinnableViewModel through onDataLoaded and adds nothing else to
 * MvpView.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AccountShortPinnableViewModel

interface AccountShortPinnableView : MvpView {

    fun onDataLoaded(model: AccountShortPinnableViewModel)
}
