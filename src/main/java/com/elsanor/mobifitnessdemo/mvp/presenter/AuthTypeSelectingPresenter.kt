/*
 * The presenter behind AuthTypeSelectingView. loadData fills the screen, and selectType receives
 * the id the user picked.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthTypeSelectingView

interface AuthTypeSelectingPresenter : Presenter<AuthTypeSelectingView> {
    fun loadData()
    fun selectType(typeId: String)
}
