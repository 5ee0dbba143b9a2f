/*
 * Gives the visit calendar its model of pickable dates.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryCalendarViewModel

interface VisitHistoryCalendarView : MvpView {
    fun onDataLoaded(model: VisitHistoryCalendarViewModel)
}
