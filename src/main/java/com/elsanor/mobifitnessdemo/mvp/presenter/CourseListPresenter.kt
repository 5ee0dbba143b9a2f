/*
 * Presenter for CourseListView. loadData takes no arguments, and selectCourse passes the picked
 * course's string id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseListView

interface CourseListPresenter : Presenter<CourseListView> {
    fun loadData()
    fun selectCourse(courseId: String)
}
