/*
 * Sums up the trainer part of the schedule filter being edited: the first selected trainer's name,
 * how many are selected, and a flag. clear lets every trainer through again.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterInstructorPartPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterPartViewModel
import rx.Observable

class ScheduleFilterInstructorPartPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterInstructorPartPresenter {

    private var clubId = ""

    override fun observeState(clubId: String): Observable<ScheduleFilterPartViewModel> {
        this.clubId = clubId
        return scheduleFilterEditorLogic.observeModel(clubId).map { model ->
            if (model.filter.allTrainers) ScheduleFilterPartViewModel()
            else {
                // A trainer counts when the filter set holds either its id or its name. For
                // example, set {"7", "Bo"} against trainers (7, Al), (9, Bo) and (12, Cy) shows Al
                // with a count of 2. Set entries that match no listed trainer are not counted.
                val selected = model.trainerList.filter { it.id in model.filter.trainers || it.name in model.filter.trainers }
                ScheduleFilterPartViewModel(selected.firstOrNull()?.name.orEmpty(), selected.size, true)
            }
        }
    }

    override fun clear() {
        // Clearing switches the all-trainers flag on, which observeState then shows as the default
        // part.
        scheduleFilterEditorLogic.setAllTrainers(clubId, true)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
