/*
 * Exercises both notification presenters over one NotificationLogicImpl built on the logged-in
 * StandIn, with stub() for collaborators the tests do not reach. The list test waits for the
 * club's notifications to arrive. The settings test changes reminder hours, the enabled flag and
 * the day reminder, all of which reach AppPrefsImpl and the view state before the setters return.
 * It then changes the notification type, which travels through the account and is awaited.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView
import com.elsanor.mobifitnessdemo.mvp.view.NotificationsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.NotificationSettingsViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notifications screens' presenters: the list the club sent, and the reminder settings.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    /**
     * Shared by the logic and the settings presenter, so the test can read back what the presenter
     * stored.
     */
    private val appPrefs = AppPrefsImpl(standIn.context)
    private val logic = NotificationLogicImpl(
        standIn.context, standIn.serverApi, standIn.clubPrefs, appPrefs, stub(), stub(), stub(), stub(),
        standIn.apiEndpoint
    )

    @After
    fun stop() = standIn.stop()

    @Test
    fun clubsNotificationsReachTheList() {
        val presenter = NotificationsPresenterImpl(standIn.accountLogic(), logic)
        val view = object : NotificationsView {
            @Volatile var list: List<UserNotificationModel>? = null
            override fun onDataLoaded(list: List<UserNotificationModel>) { this.list = list }
            override fun onError(throwable: Throwable) = throw throwable
        }
        presenter.attach(view)
        presenter.loadData()
        // single fails unless exactly one notification reached the view.
        assertEquals("Добро пожаловать в Demo Fitness!", await { view.list }.single().message)
    }

    @Test
    fun settingsChangedAreKeptAndShown() {
        val presenter = NotificationSettingsPresenterImpl(standIn.accountLogic(), appPrefs, stub(), logic)
        val view = object : NotificationSettingsView {
            @Volatile var state: NotificationSettingsViewState? = null
            override fun onDataLoaded(viewState: NotificationSettingsViewState) { state = viewState }
            override fun onError(throwable: Throwable) = throw throwable
        }
        presenter.attach(view)
        // No await follows these three setters: the assertion below needs the view already updated
        // when they return.
        presenter.setReminderHours(3)
        presenter.setReminderEnabled(false)
        presenter.setDayReminder(1)
        // The fields in order are enabled false, 3 hours and day reminder 1. The workout time is
        // taken from appPrefs because the test never changes it.
        assertEquals(NotificationSettingsViewState(false, 3, 1, appPrefs.notifyAboutWorkoutTime), view.state)
        // Disabling the reminder is persisted, not only shown.
        assertFalse(appPrefs.notifyAboutWorkoutEnabled)

        presenter.setNotificationType(NotificationType.SMS)
        // The type change reaches the view later than the other settings, so this one is awaited.
        await { view.state?.takeIf { it.notificationType == NotificationType.SMS } }
        // A fresh accountLogic's cached settings carry SMS afterwards, so the change was stored on
        // the account.
        assertEquals(NotificationType.SMS, standIn.accountLogic().getSettingsFromCache("").notificationType)
    }
}
