/*
 * Drives the schedule filter screen for one club. Its header shows the club title and whether the
 * edited filter differs from the default. save and reset act on the club last observed.
 * observeState first discards unsaved edits once per view session, keyed by viewUuid, and only
 * then follows the editor model.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Observable

class ScheduleFilterPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterEditorLogic: ScheduleFilterEditorLogic,
    private val clubLogic: ClubLogic
) : BaseAppPresenter<ScheduleFilterView>(accountLogic), ScheduleFilterPresenter {

    private var clubId = ""
    /**
     * Stored only after cancelChanges emits, so if the cancel fails, the next observation tries
     * again.
     */
    private var viewUuid: String? = null

    override fun observeState(clubId: String, viewUuid: String): Observable<ScheduleFilterViewModel.HeadInfo> {
        this.clubId = clubId
        // The first observation of a session reloads the saved filter over any unsaved edits.
        val start = Observable.defer {
            if (this.viewUuid == viewUuid) Observable.just(true)
            else scheduleFilterEditorLogic.cancelChanges(clubId).doOnNext { this.viewUuid = viewUuid }
        }
        // A non-numeric club id becomes null here. Any lookup failure shows an empty title instead
        // of ending the header stream.
        val clubTitle = clubLogic.getClubFromDb(clubId.toLongOrNull())
            .map { it.title.orEmpty() }
            .onErrorReturn { "" }
        return start.flatMap {
            // The flag is true whenever the edited filter is not equal to a freshly built
            // ScheduleFilter.
            Observable.combineLatest(clubTitle, scheduleFilterEditorLogic.observeModel(clubId)) { title, model ->
                ScheduleFilterViewModel.HeadInfo(title, model.filter != ScheduleFilter())
            }
        }
    }

    /**
     * Stores the edited filter; the view hears of it once it is saved.
     */
    override fun save() {
        // A false result is not reported to the view.
        scheduleFilterEditorLogic.applyFilter(clubId)
            .handleThreads()
            .doOnNext { saved -> if (saved) getView()?.onSaveSuccess() }
            .subscribe(PresenterRxObserver())
    }

    /**
     * Puts the default filter in place of the edited one; it is stored only by save.
     */
    override fun reset() {
        scheduleFilterEditorLogic.resetFilter(clubId)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
