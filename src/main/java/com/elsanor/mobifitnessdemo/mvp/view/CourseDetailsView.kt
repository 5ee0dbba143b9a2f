package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface CourseDetailsView : MvpView {
    /**
     * The rows: the course, its service, its trainers and its CourseDetailsViewState.Status.
     */
    fun onDataLoaded(items: List<Any>)
    fun onReserveRequested()
}
