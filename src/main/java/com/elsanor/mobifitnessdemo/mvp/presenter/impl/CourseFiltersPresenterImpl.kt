/*
 * Summarises the course filter as the chosen option titles for each filter part, and clears the
 * filter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFiltersPresenter
import rx.Observable

class CourseFiltersPresenterImpl(
    accountLogic: AccountLogic,
    private val coursesLogic: CoursesLogic
) : BaseAppPresenter<MvpView>(accountLogic), CourseFiltersPresenter {

    /**
     * Recomputes whenever the options or the filter change. In each part, only options whose id is
     * chosen keep their title, so a part with nothing chosen maps to an empty list. For example,
     * options a, b, c with filter {b} give a list holding only b's title.
     */
    override fun observeState(): Observable<Map<String, List<String>>> =
        Observable.combineLatest(coursesLogic.getFilterOptions(), coursesLogic.observeFilter()) { options, filter ->
            options.mapValues { (part, list) -> list.filter { it.id in filter[part].orEmpty() }.map { it.title.orEmpty() } }
        }

    override fun clear() {
        coursesLogic.clearFilter()
    }
}
