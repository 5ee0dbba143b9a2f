/*
 * Supplies the workout-specific hooks overridden from ScheduleFilterChoicePresenterImpl. These are
 * the filter's all-workouts flag and chosen workout set, a choice list grouped by section, and the
 * editor calls that set one workout or the all flag.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic.ScheduleFilterEditor
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterChoiceViewModel.Item

class ScheduleFilterWorkoutEditorPresenterImpl(
    accountLogic: AccountLogic,
    scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : ScheduleFilterChoicePresenterImpl(accountLogic, scheduleFilterEditorLogic), ScheduleFilterWorkoutEditorPresenter {
    override fun isAll(filter: ScheduleFilter) = filter.allWorkouts
    override fun selected(filter: ScheduleFilter) = filter.workouts
    /**
     * Each section becomes a header item flagged isSection, followed by its workouts; e.g. a
     * section with two workouts gives three items. A workout with a null id or title gets an empty
     * string, so several such workouts would share the empty key.
     */
    override fun choices(model: ScheduleFilterModel) = model.workoutSectionList.flatMap { section ->
        listOf(Item(section.id, section.title, false, isSection = true)) +
            section.items.map { Item(it.id.orEmpty(), it.title.orEmpty(), false) }
    }
    override fun setAll(clubId: String, value: Boolean) = scheduleFilterEditorLogic.setAllWorkouts(clubId, value)
    override fun ScheduleFilterEditor.setChoice(key: String, value: Boolean) = setWorkout(key, value)
    override fun ScheduleFilterEditor.setAllFlag(value: Boolean) = setAllWorkouts(value)
}
