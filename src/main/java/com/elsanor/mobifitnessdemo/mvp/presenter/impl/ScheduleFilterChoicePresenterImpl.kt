/*
 * Shared logic for filter editors that pick items from a list under an "all" flag. Subclasses
 * supply the filter fields and editor calls through the abstract hooks. observeState turns the
 * editor model into checked items. setAll and setItem write through the logic for the club that
 * observeState last received.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic.ScheduleFilterEditor
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterChoicePresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterChoiceViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterChoiceViewModel.Item
import rx.Observable

/**
 * A choice is keyed as the editor logic's setAll puts it in the filter: workouts by id, rooms by
 * title, trainers by name.
 */
abstract class ScheduleFilterChoicePresenterImpl(
    accountLogic: AccountLogic,
    protected val scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : BaseAppPresenter<MvpView>(accountLogic), ScheduleFilterChoicePresenter {

    /**
     * Set by observeState; until then, setAll and setItem act on an empty club id.
     */
    protected var clubId = ""

    protected abstract fun isAll(filter: ScheduleFilter): Boolean
    protected abstract fun selected(filter: ScheduleFilter): Set<String>

    /**
     * The choices, unchecked, with the sections heading them.
     */
    protected abstract fun choices(model: ScheduleFilterModel): List<Item>
    protected abstract fun setAll(clubId: String, value: Boolean): Observable<Boolean>
    /**
     * setItem calls these hooks in order on a single editor taken from getEditor.
     */
    protected abstract fun ScheduleFilterEditor.setChoice(key: String, value: Boolean): Observable<Boolean>
    protected abstract fun ScheduleFilterEditor.setAllFlag(value: Boolean): Observable<Boolean>

    override fun observeState(clubId: String): Observable<ScheduleFilterChoiceViewModel> {
        this.clubId = clubId
        return scheduleFilterEditorLogic.observeModel(clubId).map { model ->
            val isAll = isAll(model.filter)
            val selected = selected(model.filter)
            ScheduleFilterChoiceViewModel(isAll, choices(model).map {
                // Sections are never checked. With "all" on, every choice shows as checked. With
                // "all" off and the set holding B, choices A and B give A unchecked and B checked.
                it.copy(isChecked = !it.isSection && (isAll || it.key in selected))
            })
        }
    }

    override fun setAll(value: Boolean) {
        setAll(clubId, value)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun setItem(key: String, value: Boolean) {
        // first() reads the model once, so later model changes do not rerun the writes.
        scheduleFilterEditorLogic.observeModel(clubId).first()
            .flatMap { model ->
                val editor = scheduleFilterEditorLogic.getEditor(clubId)
                // Leaving "all" keeps every other choice, so unchecking one hides only that one.
                val keys = if (isAll(model.filter)) choices(model).filter { !it.isSection }.map { it.key } else listOf(key)
                // With rooms A, B and C and "all" on, unchecking B writes A true, B false, C true
                // in that order, then turns the flag off. concatMap waits for each write before
                // the next, and lastOrDefault lets an empty key list still reach setAllFlag.
                Observable.from(keys)
                    .concatMap { editor.setChoice(it, if (it == key) value else true) }
                    .lastOrDefault(true)
                    .flatMap { editor.setAllFlag(false) }
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }
}
