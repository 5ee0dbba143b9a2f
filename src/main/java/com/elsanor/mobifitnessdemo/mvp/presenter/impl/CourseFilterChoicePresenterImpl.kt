package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterChoicePresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterChoiceViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterChoiceViewModel.Item
import rx.Observable

/**
 * One part of the course filter (a CoursesLogic.FILTER_ name) as a list to choose from, keyed by
 * the options' ids; nothing chosen is "all".
 */
class CourseFilterChoicePresenterImpl(
    accountLogic: AccountLogic,
    private val coursesLogic: CoursesLogic,
    private val part: String
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterChoicePresenter {

    private var keys = emptySet<String>()
    private var chosen = emptySet<String>()

    override fun observeState(clubId: String): Observable<ScheduleFilterChoiceViewModel> =
        Observable.combineLatest(coursesLogic.getFilterOptions(), coursesLogic.observeFilter()) { options, filter ->
            val items = options[part].orEmpty()
            keys = items.map { it.id }.toSet()
            chosen = filter[part].orEmpty()
            ScheduleFilterChoiceViewModel(chosen.isEmpty(), items.map { Item(it.id, it.title.orEmpty(), chosen.isEmpty() || it.id in chosen) })
        }

    override fun setAll(value: Boolean) {
        // Unchecking "all" alone chooses nothing, which is all again: the view gets it back.
        coursesLogic.setFilter(part, if (value) emptySet() else chosen)
    }

    override fun setItem(key: String, value: Boolean) {
        // Leaving "all" keeps every other choice; choosing the last one left out is "all" again.
        val next = chosen.ifEmpty { keys }.let { if (value) it + key else it - key }
        coursesLogic.setFilter(part, if (next.containsAll(keys)) emptySet() else next)
    }
}
