/*
 * Schedules an update of the push messaging token. When Config.hasLollipop() is true it schedules
 * PushMessagingRegistrationJobService with the token; otherwise it starts
 * PushMessagingRegistrationService through the application context with a plain intent.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl

import android.content.Context
import android.content.Intent

import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService

class ServiceManagerImpl(val context: Context) : ServiceManager {

    override fun schedulePushMessagingTokenUpdate(token: String?) {
        if (Config.hasLollipop()) {
            PushMessagingRegistrationJobService.scheduleJob(context, token)
        } else {
            val intent = Intent(context, PushMessagingRegistrationService::class.java)
            context.applicationContext.startService(intent)
        }
    }
}
