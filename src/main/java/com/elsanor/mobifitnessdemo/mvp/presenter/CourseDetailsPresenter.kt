/*
 * Presenter for CourseDetailsView. It has loadData, plus onStatusAction for the view's status
 * action.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseDetailsView

interface CourseDetailsPresenter : Presenter<CourseDetailsView> {
    fun loadData()
    fun onStatusAction()
}
