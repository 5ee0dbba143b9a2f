/*
 * Defines push notification handling: getting a device token through a Result callback, processing
 * an incoming data map, and building a task stack for a notification's Uri. The constants name the
 * data-map keys and the values of its type field.
 */
package com.elsanor.mobifitnessdemo.android.integration

import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder

interface PushNotificationManager {

    fun obtainAccessToken(callback: (Result) -> Unit)

    fun handleNotification(data: Map<String, String>)

    fun getTaskStackBuilder(context: Context, id: Long, pushUri: Uri): TaskStackBuilder

    data class Result(val isSuccessful: Boolean, val token: String? = null, val exception: Throwable? = null)

    interface TokenProvider {
        fun getAccessToken(callback: (Result) -> Unit)
    }

    companion object {
        const val FIELD_TYPE = "type"
        const val FIELD_SCHEDULE_ID = "scheduleItemId"
        const val FIELD_NEWS_ID = "newsId"
        const val FIELD_CLUB_ID = "clubId"
        /**
         * FIELD_MESSAGE and TYPE_NOTIFICATION hold the same string, one used as a key and the
         * other as a type value.
         */
        const val FIELD_MESSAGE = "message"

        const val TYPE_SCHEDULE_ITEM = "schedule"
        const val TYPE_NEWS = "news"
        const val TYPE_NOTIFICATION = "message"
        const val TYPE_LOYALTY = "loyalty"
    }

}
