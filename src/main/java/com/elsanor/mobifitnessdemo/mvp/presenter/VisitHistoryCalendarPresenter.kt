package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryCalendarView

interface VisitHistoryCalendarPresenter : Presenter<VisitHistoryCalendarView> {
    /**
     * paramId is the key of the service's ServiceDetailsArgs in the ArgsStorage.
     */
    fun setData(paramId: String)
}
