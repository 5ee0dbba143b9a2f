/*
 * Fills in ScheduleFilterPartFragment for the room part by giving the label resource, the rooms
 * editor that a row tap opens for the club, and the component name.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomPartPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startScheduleFilterRoomsEditor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleFilterRoomPartFragment : ScheduleFilterPartFragment<ScheduleFilterRoomPartPresenter>() {

    override val titleResId: Int = R.string.filter_by_room

    /**
     * The base class calls this on a row tap, with the club id from the arguments, which is empty
     * when absent.
     */
    override fun startEditor(activity: Activity, clubId: String) = startScheduleFilterRoomsEditor(activity, clubId)

    override fun getComponentName(): String = "schedule_filter_rooms"

    companion object {
        fun newInstance(screenName: String, bundle: Bundle? = null) = ScheduleFilterRoomPartFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).apply { bundle?.let { putAll(it) } }
        }
    }
}
