package com.elsanor.mobifitnessdemo.android.integration

/**
 * Starts the app's background work.
 */
interface ServiceManager {

    /**
     * Has the push messaging token sent to the server in the background.
     */
    fun schedulePushMessagingTokenUpdate(token: String? = null)
}
