/*
 * A view that gets a list of Course and is told when a course has been selected.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface CourseListView : MvpView {
    fun onDataLoaded(list: List<Course>)
    fun onCourseSelected()
}
