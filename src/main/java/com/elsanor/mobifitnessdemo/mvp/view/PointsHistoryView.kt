/*
 * Callback that gives the points history screen its list of entries to show.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface PointsHistoryView : MvpView {

    /**
     * Newest first.
     */
    fun onDataLoaded(items: List<PointsHistory>)
}
