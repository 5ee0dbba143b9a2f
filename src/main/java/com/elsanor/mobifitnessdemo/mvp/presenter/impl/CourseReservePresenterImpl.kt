/*
 * Shows the selected course for confirmation and enrols on it. Both calls go through CoursesLogic,
 * which holds the course picked on the list, so reserve takes no course id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseReservePresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseReserveView

/**
 * The enrolment on the selected course: the course to confirm, then the record it got.
 */
class CourseReservePresenterImpl(
    accountLogic: AccountLogic,
    private val coursesLogic: CoursesLogic
) : BaseAppPresenter<CourseReserveView>(accountLogic), CourseReservePresenter {

    override fun loadData() {
        coursesLogic.getSelectedCourse()
            .handleThreads()
            .doOnNext { runViewAction { view?.onDataLoaded(it) } }
            .subscribe(PresenterRxObserver())
    }

    override fun reserve() {
        // Each call sends a new enrolment request. The record that comes back is passed to
        // onReserved, and errors go to PresenterRxObserver.
        coursesLogic.reserve()
            .handleThreads()
            .doOnNext { runViewAction { view?.onReserved(it) } }
            .subscribe(PresenterRxObserver())
    }
}
