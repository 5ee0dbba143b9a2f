/*
 * Contract for a club's trainer filter by position: loadData fills it, and setPosition turns a
 * position on or off.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerFilterView

interface TrainerFilterPresenter : Presenter<TrainerFilterView> {
    fun loadData(clubId: String)

    fun setPosition(clubId: String, position: String, chosen: Boolean)

    /**
     * Chooses no position, so every trainer shows.
     */
    fun clear(clubId: String)
}
