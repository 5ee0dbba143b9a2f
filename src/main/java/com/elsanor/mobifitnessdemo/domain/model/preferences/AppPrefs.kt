package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * App-wide settings: notifications, the rate-me dialog, the app version and screen metrics.
 */
interface AppPrefs {
    fun dismissRateMeDialogForever()
    fun getAndIncrementNotificationId(): Int
    fun setIgnorePostNotificationsPermissions(value: Boolean)
    fun getIgnorePostNotificationsPermissions(): Boolean
    var notifyAboutTomorrowWorkout: Int
    var notifyAboutWorkoutEnabled: Boolean
    var notifyAboutWorkoutTime: Long
    var notifyBeforeWorkoutInterval: Int
    var pointFitnessCard: String
    fun updateRateMeDialogShowLater(showLater: Boolean)
    fun canShowRateMeDialog(): Boolean
    fun incrementUnreadNotificationsCount()
    val unreadNotificationsCount: Int
    fun setUnreadNotificationsCount(value: Int)

    /**
     * Stores the version and tells whether it differs from the one stored before.
     */
    fun updateAppVersion(currentAppVersion: Int): Boolean
    fun setScreenHeight(value: Int)
    val screenHeight: Int
}
