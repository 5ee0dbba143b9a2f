/*
 * A view that gets the Course to show, and the same type again once it has been reserved.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface CourseReserveView : MvpView {
    fun onDataLoaded(course: Course)
    fun onReserved(course: Course)
}
