/*
 * Backs the time part of a club's schedule filter. observeState streams the set of day values held
 * in the filter model, and setDayInterval switches one period on or off through the same club's
 * editor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTimeEditorPresenter
import rx.Observable

class ScheduleFilterTimeEditorPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterTimeEditorPresenter {

    /**
     * Stored by observeState and read by setDayInterval, so observeState has to run first. Until
     * then it is empty and the editor is asked for an empty club id.
     */
    private var clubId = ""

    override fun observeState(clubId: String): Observable<Set<Int>> {
        this.clubId = clubId
        return scheduleFilterEditorLogic.observeModel(clubId).map { it.filter.days }
    }

    override fun setDayInterval(period: Int, value: Boolean) {
        scheduleFilterEditorLogic.getEditor(clubId).setDayInterval(period, value)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
