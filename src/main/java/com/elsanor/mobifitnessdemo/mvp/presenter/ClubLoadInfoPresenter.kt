/*
 * Presenter for ClubLoadInfoView. Its only request of its own is loadData.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubLoadInfoView

interface ClubLoadInfoPresenter : Presenter<ClubLoadInfoView> {
    fun loadData()
}
