/*
 * Supplies the trainer-specific hooks this class overrides from ScheduleFilterChoicePresenterImpl.
 * These are the filter's all-trainers flag and trainer set, the choice items built from the
 * model's trainer list, and the editor calls that set one trainer or the all flag.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic.ScheduleFilterEditor
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTrainerEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterChoiceViewModel.Item

class ScheduleFilterTrainerEditorPresenterImpl(
    accountLogic: AccountLogic,
    scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : ScheduleFilterChoicePresenterImpl(accountLogic, scheduleFilterEditorLogic), ScheduleFilterTrainerEditorPresenter {
    override fun isAll(filter: ScheduleFilter) = filter.allTrainers
    override fun selected(filter: ScheduleFilter) = filter.trainers
    /**
     * Each trainer's name serves as both the item key and its label, so trainers are told apart by
     * name alone. Two trainers with one name give equal keys, and every item starts unselected
     * here.
     */
    override fun choices(model: ScheduleFilterModel) = model.trainerList.map { Item(it.name, it.name, false) }
    override fun setAll(clubId: String, value: Boolean) = scheduleFilterEditorLogic.setAllTrainers(clubId, value)
    override fun ScheduleFilterEditor.setChoice(key: String, value: Boolean) = setTrainer(key, value)
    override fun ScheduleFilterEditor.setAllFlag(value: Boolean) = setAllTrainers(value)
}
