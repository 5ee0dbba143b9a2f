/*
 * A view that is given each new AuthTypeSelectingViewState and is told separately when the
 * selection has succeeded.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AuthTypeSelectingViewState

interface AuthTypeSelectingView : MvpView {
    fun onDataChanged(state: AuthTypeSelectingViewState)
    fun onSelectingSuccess()
}
