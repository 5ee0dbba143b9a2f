package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface VisitHistoryView : MvpView {

    /**
     * All the visits read so far, newest pages last.
     */
    fun onDataLoaded(visits: List<VisitHistoryRecord>)
}
