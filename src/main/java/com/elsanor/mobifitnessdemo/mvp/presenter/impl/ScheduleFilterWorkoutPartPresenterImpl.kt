/*
 * Summarises a club's workout filter as a part view model and resets it. observeState remembers
 * the club and maps each filter model to a summary, and clear lets every workout through again.
 * clear uses the club id stored by observeState, which is empty before the first call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutPartPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterPartViewModel
import rx.Observable

class ScheduleFilterWorkoutPartPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterWorkoutPartPresenter {

    private var clubId = ""

    override fun observeState(clubId: String): Observable<ScheduleFilterPartViewModel> {
        this.clubId = clubId
        return scheduleFilterEditorLogic.observeModel(clubId).map { model ->
            // With every workout let through, the part shows nothing selected.
            if (model.filter.allWorkouts) ScheduleFilterPartViewModel()
            else {
                // Only items of model.workouts whose id is in the filter count. E.g. three chosen
                // ids with two matching items give the first match's title, in item order, and a
                // count of 2.
                val selected = model.workouts.items.filter { it.id in model.filter.workouts }
                ScheduleFilterPartViewModel(selected.firstOrNull()?.title.orEmpty(), selected.size, true)
            }
        }
    }

    override fun clear() {
        scheduleFilterEditorLogic.setAllWorkouts(clubId, true)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
