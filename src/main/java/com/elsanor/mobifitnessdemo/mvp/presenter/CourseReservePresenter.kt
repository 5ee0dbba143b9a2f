/*
 * Presenter for CourseReserveView. Neither loadData nor reserve takes any arguments.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseReserveView

interface CourseReservePresenter : Presenter<CourseReserveView> {
    fun loadData()
    fun reserve()
}
