/*
 * Edits the customer's notification settings. Each of the four AppPrefs setters stores one value,
 * reschedules the matching local notifications and then calls showSettings. The view therefore
 * gets a snapshot read back from AppPrefs and the cached account settings, not the values passed
 * in.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.NotificationSettingsViewState
import org.joda.time.LocalTime

/**
 * The reminders kept in AppPrefs, scheduled again on each change, and the way the customer is told
 * of changes to classes, kept in the account's settings.
 */
class NotificationSettingsPresenterImpl(
    accountLogic: AccountLogic,
    private val appPrefs: AppPrefs,
    private val customerProperties: CustomerProperties,
    private val notificationLogic: NotificationLogic
) : BaseAppPresenter<NotificationSettingsView>(accountLogic), NotificationSettingsPresenter {

    /**
     * The first snapshot is sent once a view attaches, after the base class has handled the
     * attach.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        showSettings()
    }

    override fun setReminderEnabled(enabled: Boolean) {
        appPrefs.notifyAboutWorkoutEnabled = enabled
        // Enabling and the lead time in hours both feed scheduleReminderNotifications, while the
        // day reminder setters use scheduleSameDayNotifications.
        notificationLogic.scheduleReminderNotifications()
        showSettings()
    }

    override fun setReminderHours(hours: Int) {
        appPrefs.notifyBeforeWorkoutInterval = hours
        notificationLogic.scheduleReminderNotifications()
        showSettings()
    }

    override fun setDayReminder(dayBefore: Int) {
        appPrefs.notifyAboutTomorrowWorkout = dayBefore
        notificationLogic.scheduleSameDayNotifications()
        showSettings()
    }

    override fun setDayReminderTime(hour: Int, minute: Int) {
        // A full instant is stored for a time of day: today's date at hour:minute in the default
        // time zone, as epoch millis. For example, 9 and 30 give today's 09:30.
        appPrefs.notifyAboutWorkoutTime = LocalTime(hour, minute).toDateTimeToday().millis
        notificationLogic.scheduleSameDayNotifications()
        showSettings()
    }

    /**
     * The type is saved through the account, not AppPrefs. The view refreshes only after the
     * request emits, and showSettings then reads the type back from the cached settings.
     */
    override fun setNotificationType(type: NotificationType) {
        accountLogic.setNotificationType(type)
            .handleThreads()
            .doOnNext { runViewAction { showSettings() } }
            .subscribe(PresenterRxObserver())
    }

    private fun showSettings() {
        view?.onDataLoaded(
            NotificationSettingsViewState(
                isReminderEnabled = appPrefs.notifyAboutWorkoutEnabled,
                reminderHours = appPrefs.notifyBeforeWorkoutInterval,
                dayReminder = appPrefs.notifyAboutTomorrowWorkout,
                dayReminderTime = appPrefs.notifyAboutWorkoutTime,
                notificationType = accountLogic.getSettingsFromCache("").notificationType
            )
        )
    }
}
