package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import rx.Observable

/**
 * The course filter's parts with what is chosen in each; its choices are edited in one screen a part.
 */
interface CourseFiltersPresenter : Presenter<MvpView> {

    /**
     * The titles chosen in each part of the filter, keyed as CoursesLogic names the parts; none
     * means every course passes that part.
     */
    fun observeState(): Observable<Map<String, List<String>>>

    fun clear()
}
