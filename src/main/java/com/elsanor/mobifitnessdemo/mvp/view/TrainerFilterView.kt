package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface TrainerFilterView : MvpView {
    /**
     * The positions the filter offers, each with whether it is chosen.
     */
    fun onDataLoaded(items: List<Pair<String, Boolean>>)
}
