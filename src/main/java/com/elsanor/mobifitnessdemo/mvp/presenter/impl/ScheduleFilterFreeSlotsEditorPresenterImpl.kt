/*
 * Shows and sets the free-slots flag of the schedule filter being edited for one club.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterFreeSlotsEditorPresenter
import rx.Observable

class ScheduleFilterFreeSlotsEditorPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterFreeSlotsEditorPresenter {

    /**
     * Set by observeState; setAvailableSlots writes to an empty id until then.
     */
    private var clubId = ""

    override fun observeState(clubId: String): Observable<Boolean> {
        this.clubId = clubId
        // Each model emitted by the logic maps to its filter's availableSlots flag.
        return scheduleFilterEditorLogic.observeModel(clubId).map { it.filter.availableSlots }
    }

    override fun setAvailableSlots(value: Boolean) {
        scheduleFilterEditorLogic.getEditor(clubId).setAvailableSlots(value)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
