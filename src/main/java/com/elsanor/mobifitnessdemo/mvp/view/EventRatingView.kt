package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.EventRatingViewState

interface EventRatingView : BlockingView {

    fun onDataLoaded(state: EventRatingViewState)

    /**
     * No visit is left to rate.
     */
    fun close()
}
