package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldProlongateView

/**
 * The old profile's request to prolong a membership, sent to the club as a form.
 */
interface ProfileOldProlongatePresenter : Presenter<ProfileOldProlongateView> {

    fun loadData()

    fun sendRequest(comment: String)
}
