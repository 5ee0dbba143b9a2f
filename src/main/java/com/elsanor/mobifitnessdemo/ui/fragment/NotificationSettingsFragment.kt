/*
 * Shows the user's reminder settings from NotificationSettingsPresenter and turns each tap into a
 * dialog or a presenter call. The last state is kept in model, and the dialogs open preselected
 * from it. Dialog results come back through the two listener methods, told apart by request code.
 * The fragment never edits model itself. Each change goes to a presenter setter, and the screen
 * changes only when onDataLoaded delivers a new state.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.NotificationSettingsViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.TimePickerDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalTime

/**
 * The reminders of classes: one some hours before each class, switched on or off, and one on the
 * day of the classes or the day before at a time; and whether changes to classes come by push or
 * SMS. Each row opens its choice.
 */
@AndroidEntryPoint
class NotificationSettingsFragment : DesignMvpFragment<NotificationSettingsView, NotificationSettingsPresenter>(),
    NotificationSettingsView, SingleChoiceDialogFragment.OnFragmentListener, TimePickerDialogFragment.OnFragmentListener {

    private lateinit var reminderView: CompoundButton
    private lateinit var reminderHoursView: TextView
    private lateinit var dayReminderView: TextView
    private lateinit var dayReminderTimeView: TextView
    private lateinit var notificationTypeView: TextView

    /**
     * Starts as a default state, so a tap before the first load still has values to preselect
     * from.
     */
    private var model = NotificationSettingsViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reminderView = view.findViewById(R.id.notificationSettingsReminderView)
        reminderHoursView = view.findViewById(R.id.notificationSettingsReminderHoursView)
        dayReminderView = view.findViewById(R.id.notificationSettingsDayReminderView)
        dayReminderTimeView = view.findViewById(R.id.notificationSettingsDayReminderTimeView)
        notificationTypeView = view.findViewById(R.id.notificationSettingsTypeView)
        // The first entry of notification_types names the switch and the second names the changes
        // section.
        reminderView.text = spellingResHelper.getStringArray(R.array.notification_types, 0)
        view.findViewById<TextView>(R.id.notificationSettingsChangesTitleView).text =
            spellingResHelper.getStringArray(R.array.notification_types, 1)
        // The switch sends its new checked state; onDataLoaded later sets it to whatever the
        // presenter keeps.
        reminderView.setOnClickListener { presenter.setReminderEnabled(reminderView.isChecked) }
        reminderHoursView.setOnClickListener {
            // Labels are built in REMINDER_HOURS order, so the picked index maps back to an hours
            // value. A stored value not in the list gives indexOf -1 as the checked index.
            val hours = REMINDER_HOURS.map { resources.getQuantityString(R.plurals.notification_hours_before, it, it) }
            showChoice(REQUEST_HOURS, hours, REMINDER_HOURS.indexOf(model.reminderHours))
        }
        dayReminderView.setOnClickListener {
            // An entry's position in reminder_same_day_or_yesterday is the stored dayReminder
            // value.
            showChoice(REQUEST_DAY, resources.getStringArray(R.array.reminder_same_day_or_yesterday).toList(), model.dayReminder)
        }
        dayReminderTimeView.setOnClickListener {
            // The stored time goes through the LocalTime constructor, and its hour and minute
            // preselect the picker.
            val time = LocalTime(model.dayReminderTime)
            TimePickerDialogFragment.newInstance(REQUEST_TIME, time.hourOfDay, time.minuteOfHour)
                .show(childFragmentManager, "TIME")
        }
        notificationTypeView.setOnClickListener {
            // The NotificationType ordinal indexes notification_ways, so the array must list the
            // ways in the enum's order.
            showChoice(REQUEST_TYPE, resources.getStringArray(R.array.notification_ways).toList(), model.notificationType.ordinal)
        }
    }

    /**
     * All three choice dialogs share the tag "CHOICE"; only the request code tells their results
     * apart.
     */
    private fun showChoice(requestCode: Int, items: List<String>, checked: Int) {
        SingleChoiceDialogFragment.newInstance(requestCode, items, checked).show(childFragmentManager, "CHOICE")
    }

    override fun onDataLoaded(viewState: NotificationSettingsViewState) {
        model = viewState
        reminderView.isChecked = model.isReminderEnabled
        // The hours row is disabled while the reminder is off, so its dialog cannot open then.
        reminderHoursView.isEnabled = model.isReminderEnabled
        reminderHoursView.text =
            resources.getQuantityString(R.plurals.notification_hours_before, model.reminderHours, model.reminderHours)
        dayReminderView.text = resources.getStringArray(R.array.reminder_same_day_or_yesterday)
            .getOrElse(model.dayReminder) { "" }
        // Printed as 24-hour time with zero padding, so 9:05 shows as "09:05".
        dayReminderTimeView.text = LocalTime(model.dayReminderTime).toString("HH:mm")
        notificationTypeView.text = resources.getStringArray(R.array.notification_ways)[model.notificationType.ordinal]
    }

    override fun onSingleChoiceDialogResult(requestCode: Int, which: Int) {
        when (requestCode) {
            // The index maps back through the same list; which = 3 gives 6 hours.
            REQUEST_HOURS -> presenter.setReminderHours(REMINDER_HOURS[which])
            REQUEST_DAY -> presenter.setDayReminder(which)
            // The index maps to an enum value by declared order, matching the ordinal used to open
            // the dialog.
            REQUEST_TYPE -> presenter.setNotificationType(NotificationType.values()[which])
        }
    }

    override fun onTimePickerResult(dialogId: Int, hour: Int, minute: Int) {
        // dialogId is ignored because only one time picker is ever opened here.
        presenter.setDayReminderTime(hour, minute)
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_notification_settings

    override fun getComponentName(): String = "notifications_settings"

    companion object {
        /**
         * These codes travel with each dialog and come back in onSingleChoiceDialogResult.
         * REQUEST_TIME goes only to the time picker.
         */
        private const val REQUEST_HOURS = 1
        private const val REQUEST_DAY = 2
        private const val REQUEST_TIME = 3
        private const val REQUEST_TYPE = 4

        /**
         * How long before a class its reminder may come, in hours.
         */
        private val REMINDER_HOURS = listOf(1, 2, 3, 6, 12, 24)

        fun newInstance(screenName: String): NotificationSettingsFragment {
            return NotificationSettingsFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
