/*
 * Loads the default club's courses for the list and records which one the customer picks.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseListView

/**
 * The default club's courses; a chosen one becomes the course the details screen shows.
 */
class CourseListPresenterImpl(
    accountLogic: AccountLogic,
    private val coursesLogic: CoursesLogic
) : BaseAppPresenter<CourseListView>(accountLogic), CourseListPresenter {

    override fun loadData() {
        // Each call sends a new request, and the view gets the courses through runViewAction.
        coursesLogic.getCourses()
            .handleThreads()
            .doOnNext { runViewAction { view?.onDataLoaded(it) } }
            .subscribe(PresenterRxObserver())
    }

    override fun selectCourse(courseId: String) {
        // The choice is stored in CoursesLogic before the view is told, so the next screen can
        // read it through getSelectedCourse.
        coursesLogic.selectCourse(courseId)
        view?.onCourseSelected()
    }
}
