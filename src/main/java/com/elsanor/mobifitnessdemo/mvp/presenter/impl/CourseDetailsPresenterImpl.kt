/*
 * Loads the selected course, turns it into a flat list of rows for the view, and hands the
 * enrolment action back to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseDetailsViewState

/**
 * The selected course as rows: its days and rooms, the service's description, its trainers and
 * the enrolment row, whose action leads to the enrolment.
 */
class CourseDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val coursesLogic: CoursesLogic
) : BaseAppPresenter<CourseDetailsView>(accountLogic), CourseDetailsPresenter {

    override fun loadData() {
        // The course is read from the selection that CoursesLogic holds, and it is mapped to rows
        // before being delivered.
        coursesLogic.getSelectedCourse()
            .map(::createItems)
            .handleThreads()
            .doOnNext { runViewAction { view?.onDataLoaded(it) } }
            .subscribe(PresenterRxObserver())
    }

    override fun onStatusAction() {
        // No request is made here; the view starts the enrolment itself.
        view?.onReserveRequested()
    }

    /**
     * Rows in order: the course, its service, each trainer, then a Status built from available
     * slots, total slots and record status. A course with two trainers gives five rows.
     */
    private fun createItems(course: Course): List<Any> =
        listOf(course, course.service) + course.trainers +
            CourseDetailsViewState.Status(course.availableSlots, course.totalSlots, course.recordStatus)
}
