package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface SharingComponentView : MvpView {
    /**
     * The share types (see ShareTarget) to offer, in the share menu's order; empty for none.
     */
    fun showShareTypes(types: List<Int>)
}
