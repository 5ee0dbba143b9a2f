package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ClubLoadInfoView : MvpView {
    /**
     * load as the server words it; spelling 1 words it as free places, any other as the load.
     */
    fun onLoadInfo(load: String, spelling: Int)
}
