/*
 * Fetches the current Firebase Cloud Messaging registration token and reports it to the listener
 * once, when the task completes.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager

class PlatformTokenProvider(val context: Context) : PushNotificationManager.TokenProvider {

    override fun getAccessToken(listener: (PushNotificationManager.Result) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                val tokenResult = try {
                    // task.result throws for a failed task, so the catch turns that into an
                    // unsuccessful Result carrying the exception.
                    PushNotificationManager.Result(task.isSuccessful, task.result)
                } catch (error: Exception) {
                    PushNotificationManager.Result(false, exception = error)
                }
                listener(tokenResult)
            }
    }
}
