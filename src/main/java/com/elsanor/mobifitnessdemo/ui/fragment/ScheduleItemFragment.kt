/*
 * Shows one schedule class and forwards its actions to the presenter. onScreenReady asks for the
 * class by param id and club, and results arrive in onDataLoaded. onDataLoaded redraws every view
 * from one ScheduleItemViewState, deciding each field's visibility and each action's availability
 * from that state alone. Taps on the buttons and the reminder switch go back to the presenter. The
 * remaining view methods start the reserve flow, show the pre-entry call dialog or show a
 * snackbar.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ScheduleItemViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubReserve
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The details of one class: book or cancel it, join or leave its waiting list, keep it in my
 * schedule and be reminded of it.
 */
@AndroidEntryPoint
class ScheduleItemFragment : DesignMvpFragment<ScheduleItemView, ScheduleItemPresenter>(), ScheduleItemView {

    /**
     * Injected by Hilt. Its id is the fallback club for a class opened without a club_id argument.
     */
    @Inject
    lateinit var clubPrefs: ClubPrefs

    /**
     * All views are lateinit and bound in onViewCreated. onDataLoaded writes every one of them, so
     * it must not run before the view exists.
     */
    private lateinit var titleView: TextView
    private lateinit var timeView: TextView
    private lateinit var trainersView: TextView
    private lateinit var roomView: TextView
    private lateinit var slotsView: TextView
    private lateinit var priceView: TextView
    private lateinit var noteView: TextView
    private lateinit var progressView: View
    private lateinit var reserveButton: Button
    private lateinit var cancelReserveButton: Button
    private lateinit var waitingListButton: Button
    private lateinit var userScheduleButton: Button
    private lateinit var reminderSwitch: CompoundButton

    override fun getComponentName(): String = "schedule_detail"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_item

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.scheduleItemTitleView)
        timeView = view.findViewById(R.id.scheduleItemTimeView)
        trainersView = view.findViewById(R.id.scheduleItemTrainersView)
        roomView = view.findViewById(R.id.scheduleItemRoomView)
        slotsView = view.findViewById(R.id.scheduleItemSlotsView)
        priceView = view.findViewById(R.id.scheduleItemPriceView)
        noteView = view.findViewById(R.id.scheduleItemNoteView)
        progressView = view.findViewById(R.id.scheduleItemProgressView)
        reserveButton = view.findViewById(R.id.scheduleItemReserveButton)
        cancelReserveButton = view.findViewById(R.id.scheduleItemCancelReserveButton)
        waitingListButton = view.findViewById(R.id.scheduleItemWaitingListButton)
        userScheduleButton = view.findViewById(R.id.scheduleItemUserScheduleButton)
        reminderSwitch = view.findViewById(R.id.scheduleItemReminderSwitch)

        // Each button only forwards the tap. The screen changes only when a new state reaches
        // onDataLoaded.
        reserveButton.setOnClickListener { presenter.onReserveClicked() }
        cancelReserveButton.setOnClickListener { presenter.onCancelReserveClicked() }
        waitingListButton.setOnClickListener { presenter.onWaitingListClicked() }
        userScheduleButton.setOnClickListener { presenter.onUserScheduleClicked() }
        // Only the user's touch changes the reminder, not a state shown by onDataLoaded.
        reminderSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) presenter.onReminderChanged(isChecked)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A class opened outside the schedule is looked for in the default club.
        val clubId = arguments?.getString(ARG_CLUB_ID)?.takeIf { it.isNotBlank() } ?: clubPrefs.id.toString()
        // A blank club_id such as " " counts as absent. With clubPrefs.id 7, the call is
        // loadData(id, "7"). A missing param id is sent as an empty string.
        presenter.loadData(arguments?.getParamId().orEmpty(), clubId)
    }

    override fun onDataLoaded(state: ScheduleItemViewState) {
        // The spinner shows only while loading with no id yet, that is on the first load. A reload
        // of a class already shown keeps its content without a spinner.
        progressView.isVisible = state.isLoading && state.id.isEmpty()
        titleView.text = state.title
        // With no time, the text is null and the view shows nothing. Otherwise date, weekday and
        // time are joined to the duration text by " · ".
        timeView.text = state.time?.let {
            DateUtils.formatDateTime(
                requireContext(), it.millis,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_TIME
            ) + " · " + spellingResHelper.getString(R.string.schedule_item_duration_template, state.duration)
        }
        trainersView.text = state.trainers
        trainersView.isVisible = state.trainers.isNotBlank()
        roomView.text = state.room
        roomView.isVisible = state.room.isNotBlank()
        // Null counts are formatted as 0. The line is hidden entirely when totalSlots is null, so
        // 0 is only ever shown for a missing available count.
        slotsView.text = spellingResHelper.getString(
            R.string.schedule_item_slots_template, state.availableSlots ?: 0, state.totalSlots ?: 0
        )
        slotsView.isVisible = state.totalSlots != null
        priceView.text = state.price
        priceView.isVisible = state.price.isNotBlank()
        noteView.text = state.note
        noteView.isVisible = state.note.isNotBlank()

        // Reserve depends on canReserve alone. Cancel needs a reservation on a class that is not
        // past.
        reserveButton.isVisible = state.canReserve
        cancelReserveButton.isVisible = state.isReserved && !state.isPast
        waitingListButton.isVisible = state.isWaitingListEnabled
        waitingListButton.text = spellingResHelper.getString(
            if (state.isInWaitingList) R.string.schedule_item_waiting_list_leave else R.string.schedule_item_waiting_list_join
        )
        // Needs a loaded id, a future class and no reservation. The label switches between add and
        // remove by isUserItem.
        userScheduleButton.isVisible = state.id.isNotEmpty() && !state.isPast && !state.isReserved
        userScheduleButton.text = spellingResHelper.getString(
            if (state.isUserItem) R.string.schedule_item_user_schedule_remove else R.string.schedule_item_user_schedule_add
        )
        // Setting isChecked below also triggers the change listener from onViewCreated. The
        // listener ignores it because the switch is not pressed.
        reminderSwitch.isVisible = state.isUserItem && !state.isPast
        reminderSwitch.isChecked = state.isReminderEnabled
    }

    override fun startReserve(argsId: String) {
        startDesignClubReserve(argsId)
    }

    /**
     * Shown on the child fragment manager, so the dialog belongs to this fragment, under the tag
     * PRE_ENTRY_DIALOG_TAG.
     */
    override fun showCallForPreEntry(phone: String) {
        CallForPreEntryDialogFragment.newInstance(phone).show(childFragmentManager, PRE_ENTRY_DIALOG_TAG)
    }

    override fun showMessage(messageResId: Int) {
        showSnackbar(messageResId)
    }

    companion object {
        /**
         * Key read in onScreenReady from the arguments, which callers fill through the bundle
         * given to newInstance.
         */
        private const val ARG_CLUB_ID = "club_id"
        private const val PRE_ENTRY_DIALOG_TAG = "pre_entry"

        /**
         * Bundle.putAll overwrites base keys, so a caller's entry with the same name as a base
         * argument replaces it.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ScheduleItemFragment {
            return ScheduleItemFragment().apply {
                // The caller's id and club come after the base arguments.
                arguments = DesignFragment.getArgBundle(screenName).apply {
                    bundle?.let { putAll(it) }
                }
            }
        }
    }
}
