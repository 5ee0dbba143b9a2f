/*
 * Keeps app-wide values in a private preferences file: notification ids and the unread count,
 * workout reminder settings, a card number, rate-me dialog state, the app version and a content
 * height. On construction it moves legacy values out of the default shared preferences. After
 * that, each property reads with a fixed default, and each setter writes through a KTX edit block.
 * updateAppVersion and canShowRateMeDialog work together: a version change clears the
 * dismiss-forever flag, so the rate-me dialog can be shown again.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class AppPrefsImpl(context: Context) : AppPrefs, SimplePrefsImpl() {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    init {
        // Move values from the default shared preferences into this storage
        val oldSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // All removals from the old file are queued on one editor and applied together at the end.
        // Each copy into the new file is applied in its own edit block before the matching removal
        // is queued.
        with(oldSharedPreferences.edit()) {
            // These three keys are copied whenever the old file still has them, overwriting any
            // value already in the new file. They are then removed from the old one.
            if (oldSharedPreferences.contains(FIELD_NOTIFICATION_ID)) {
                preferences.edit {
                    putInt(
                        FIELD_NOTIFICATION_ID,
                        oldSharedPreferences.getInt(FIELD_NOTIFICATION_ID, 0)
                    )
                }
                remove(FIELD_NOTIFICATION_ID)
            }

            if (oldSharedPreferences.contains(FIELD_UNREAD_NOTIFICATION_COUNT)) {
                preferences.edit {
                    putInt(
                        FIELD_UNREAD_NOTIFICATION_COUNT,
                        oldSharedPreferences.getInt(FIELD_UNREAD_NOTIFICATION_COUNT, 0)
                    )
                }
                remove(FIELD_UNREAD_NOTIFICATION_COUNT)
            }

            if (oldSharedPreferences.contains(FIELD_POINT_FITNESS_CARD)) {
                preferences.edit {
                    putString(
                        FIELD_POINT_FITNESS_CARD,
                        oldSharedPreferences.getString(FIELD_POINT_FITNESS_CARD, "PF")
                    )
                }
                remove(FIELD_POINT_FITNESS_CARD)
            }

            // The remaining four keys are taken only while the new file lacks them, so each is
            // written once. If the old file lacks them too, the defaults are stored, for example
            // interval 4. The interval and time keys are not removed from the old file.
            if (!preferences.contains(FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL)) {
                notifyBeforeWorkoutInterval =
                    oldSharedPreferences.getInt(
                        FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL,
                        4
                    )
            }

            if (!preferences.contains(FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW)) {
                notifyAboutTomorrowWorkout =
                    oldSharedPreferences.getInt(
                        FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW,
                        0
                    )
                remove(FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW)
            }

            if (!preferences.contains(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED)) {
                notifyAboutWorkoutEnabled =
                    oldSharedPreferences.getBoolean(
                        FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED, true
                    )
                remove(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED)
            }

            // The default is the start of today in UTC with the hour set to 20, as epoch millis. A
            // fresh install therefore stores 20:00 UTC on the first launch day.
            if (!preferences.contains(FIELD_NOTIFY_ABOUT_WORKOUT_TIME)) {
                notifyAboutWorkoutTime =
                    oldSharedPreferences.getLong(
                        FIELD_NOTIFY_ABOUT_WORKOUT_TIME,
                        DateTime(DateTimeZone.UTC).withTimeAtStartOfDay()
                            .withHourOfDay(20)
                            .millis
                    )
            }

            apply()
        }
    }

    override fun dismissRateMeDialogForever() {
        preferences.edit {
            putBoolean(FIELD_RATE_ME_DISMISS_FOREVER, true)
        }
    }

    /**
     * Returns the stored value and saves the next one, so the first call returns 0, the next
     * returns 1, and so on.
     */
    override fun getAndIncrementNotificationId(): Int {
        val result = preferences.getInt(FIELD_NOTIFICATION_ID, 0)
        preferences.edit {
            putInt(FIELD_NOTIFICATION_ID, result + 1)
        }
        return result
    }

    override fun setIgnorePostNotificationsPermissions(value: Boolean) {
        preferences.edit {
            putBoolean(FIELD_ASK_PERMISSION_FOR_NOTIFICATION, value)
        }
    }

    override var notifyAboutTomorrowWorkout: Int
        set(value) {
            preferences.edit {
                putInt(FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW, value)
            }
        }
        get() = preferences.getInt(
            FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW,
            0
        )

    override var notifyAboutWorkoutEnabled: Boolean
        get() = preferences.getBoolean(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED, true)
        set(value) {
            preferences.edit {
                putBoolean(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED, value)
            }
        }

    /**
     * The 0 fallback applies only if the key is removed after construction, because the
     * constructor stores a value whenever the key is absent.
     */
    override var notifyAboutWorkoutTime: Long
        get() = preferences.getLong(FIELD_NOTIFY_ABOUT_WORKOUT_TIME, 0)
        set(value) {
            preferences.edit {
                putLong(FIELD_NOTIFY_ABOUT_WORKOUT_TIME, value)
            }
        }

    override var notifyBeforeWorkoutInterval: Int
        get() = preferences.getInt(
            FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL,
            4
        )
        set(value) {
            preferences.edit {
                putInt(FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL, value)
            }
        }

    /**
     * A missing or null stored value reads as "PF", the same default the migration uses.
     */
    override var pointFitnessCard: String
        get() =
            preferences.getString(FIELD_POINT_FITNESS_CARD, null)
                ?: "PF"
        set(value) {
            preferences.edit {
                putString(FIELD_POINT_FITNESS_CARD, value)
            }
        }

    override fun updateRateMeDialogShowLater(showLater: Boolean) {
        preferences.edit {
            putBoolean(FIELD_RATE_ME_SHOW_LATER, showLater)
        }
    }

    /**
     * The dialog may be shown only while neither flag is set. Both default to false, so a fresh
     * install allows it.
     */
    override fun canShowRateMeDialog(): Boolean {
        return !preferences.getBoolean(FIELD_RATE_ME_DISMISS_FOREVER, false) &&
                !preferences.getBoolean(
                    FIELD_RATE_ME_SHOW_LATER,
                    false
                )
    }

    /**
     * Reads the count through the property and writes it back through the setter. The count starts
     * at 0 when it has never been stored.
     */
    override fun incrementUnreadNotificationsCount() {
        setUnreadNotificationsCount(unreadNotificationsCount + 1)
    }

    override val unreadNotificationsCount: Int
        get() = preferences.getInt(FIELD_UNREAD_NOTIFICATION_COUNT, 0)

    override fun setUnreadNotificationsCount(value: Int) {
        preferences.edit {
            putInt(FIELD_UNREAD_NOTIFICATION_COUNT, value)
        }
    }

    /**
     * Compares against the stored version, or -1 when none is stored, so the first launch reports
     * a change. On a change it saves the new version and clears the dismiss-forever flag in one
     * edit. For example, stored 12 and current 13 returns true and allows the dialog again.
     */
    override fun updateAppVersion(currentAppVersion: Int): Boolean {
        val appVersionChanged = preferences.getInt(
            FIELD_APP_VERSION,
            -1
        ) != currentAppVersion
        if (appVersionChanged) {
            preferences.edit {
                putInt(FIELD_APP_VERSION, currentAppVersion)
                putBoolean(FIELD_RATE_ME_DISMISS_FOREVER, false)
            }
        }
        return appVersionChanged
    }

    override fun setScreenHeight(value: Int) {
        preferences.edit {
            putInt(FIELD_CONTENT_HEIGHT, value)
        }
    }

    override val screenHeight: Int
        get() = preferences.getInt(FIELD_CONTENT_HEIGHT, 0)

    /**
     * Reads the key written by setIgnorePostNotificationsPermissions and returns false until that
     * has been called.
     */
    override fun getIgnorePostNotificationsPermissions(): Boolean =
        preferences.getBoolean(FIELD_ASK_PERMISSION_FOR_NOTIFICATION, false)

    override val gsonConverter: Gson get() = gson
    override val sharedPreferences get() = preferences

    companion object {
        private const val FIELD_CONTENT_HEIGHT = "contentHeight"
        private const val FIELD_RATE_ME_DISMISS_FOREVER = "dismissRateMeForever"
        private const val FIELD_RATE_ME_SHOW_LATER = "dismissRateMeForever"
        private const val FIELD_APP_VERSION = "appVersion"
        private const val FIELD_POINT_FITNESS_CARD = "pref_crunch_card2_number"
        private const val FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL = "pref_notification_before_workout"
        private const val FIELD_NOTIFY_ABOUT_WORKOUT_TOMORROW =
            "pref_notification_same_day_or_yesterday"
        private const val FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED = "pref_notification_on_same_day"
        private const val FIELD_NOTIFY_ABOUT_WORKOUT_TIME = "pref_notification_same_day_time"
        private const val FIELD_NOTIFICATION_ID = "pref_last_notification_id"
        private const val FIELD_UNREAD_NOTIFICATION_COUNT =
            "pref_number_of_unread_server_notifications"

        private const val FIELD_ASK_PERMISSION_FOR_NOTIFICATION =
            "ask_permission_for_notification"
        private const val STORAGE_NAME = "app_preferences"
    }
}
