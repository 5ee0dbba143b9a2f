/*
 * Fills in the shared choice editor for rooms: each hook points at the rooms fields of the filter
 * and the rooms calls of the logic and editor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic.ScheduleFilterEditor
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomsEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterChoiceViewModel.Item

class ScheduleFilterRoomsEditorPresenterImpl(
    accountLogic: AccountLogic,
    scheduleFilterEditorLogic: ScheduleFilterEditorLogic
) : ScheduleFilterChoicePresenterImpl(accountLogic, scheduleFilterEditorLogic), ScheduleFilterRoomsEditorPresenter {
    override fun isAll(filter: ScheduleFilter) = filter.allRooms
    override fun selected(filter: ScheduleFilter) = filter.rooms
    /**
     * Each room becomes one item built from its title alone, with no sections. The base
     * observeState sets the checks afterwards.
     */
    override fun choices(model: ScheduleFilterModel) = model.roomList.map { Item(it.title, it.title, false) }
    /**
     * This write goes through the logic with the club id, while the two hooks below write through
     * an editor.
     */
    override fun setAll(clubId: String, value: Boolean) = scheduleFilterEditorLogic.setAllRooms(clubId, value)
    /**
     * The base setItem calls this once per key, in order.
     */
    override fun ScheduleFilterEditor.setChoice(key: String, value: Boolean) = setRoom(key, value)
    override fun ScheduleFilterEditor.setAllFlag(value: Boolean) = setAllRooms(value)
}
