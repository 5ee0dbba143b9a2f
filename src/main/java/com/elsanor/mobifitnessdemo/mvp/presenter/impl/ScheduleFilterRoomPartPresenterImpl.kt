/*
 * Sums up the room part of the schedule filter being edited: the first selected room's title, the
 * number selected, and a flag. clear lets every room through again.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomPartPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterPartViewModel
import rx.Observable

class ScheduleFilterRoomPartPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterRoomPartPresenter {

    private var clubId = ""

    override fun observeState(clubId: String): Observable<ScheduleFilterPartViewModel> {
        this.clubId = clubId
        return scheduleFilterEditorLogic.observeModel(clubId).map { model ->
            // With every room let through, the part shows nothing selected.
            if (model.filter.allRooms) ScheduleFilterPartViewModel()
            else {
                // A room counts when the filter set holds its id or its title. For example, set
                // {"4", "Gym"} against rooms (4, Pool), (5, Gym) and (6, Yard) shows Pool with a
                // count of 2. Set entries that match no listed room are not counted.
                val selected = model.roomList.filter { it.id in model.filter.rooms || it.title in model.filter.rooms }
                ScheduleFilterPartViewModel(selected.firstOrNull()?.title.orEmpty(), selected.size, true)
            }
        }
    }

    override fun clear() {
        // Clearing switches the all-rooms flag on, which observeState then shows as the empty
        // part.
        scheduleFilterEditorLogic.setAllRooms(clubId, true)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
