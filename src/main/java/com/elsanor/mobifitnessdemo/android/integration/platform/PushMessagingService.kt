/*
 * Firebase messaging service whose fields Hilt injects. Each incoming message has its receipt
 * logged through LogHelper and its data payload passed to
 * PushNotificationManager.handleNotification. Each new registration token is handed to
 * ServiceManager to schedule a token update.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import com.google.firebase.messaging.RemoteMessage
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.utils.LogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PushMessagingService : Hilt_PushMessagingService() {

    companion object {
        private const val TAG = "FirebasePushMessaging"
    }

    @Inject
    lateinit var serviceManager: ServiceManager

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogHelper.i(TAG, "on FCM message received")
        val data = remoteMessage.data
        logData(data)
        pushNotificationManager.handleNotification(data)
    }

    /**
     * Called by Firebase when the token changes; the update is scheduled rather than sent from
     * this callback.
     */
    override fun onNewToken(token: String) {
        serviceManager.schedulePushMessagingTokenUpdate(token)
    }

    private fun logData(data: Map<String, String>) {
    }
}
