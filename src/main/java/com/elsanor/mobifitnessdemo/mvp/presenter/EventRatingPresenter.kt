package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView

interface EventRatingPresenter : Presenter<EventRatingView> {

    fun loadData()

    fun rate(rating: Int, comment: String)

    /**
     * Asks about the visit no more; the next one, if any, is shown.
     */
    fun postpone()
}
