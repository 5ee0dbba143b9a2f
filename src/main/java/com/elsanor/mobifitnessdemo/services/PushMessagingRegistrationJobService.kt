/*
 * Runs the token registration as a scheduled job: scheduleJob puts the token in the job's extras,
 * onStartJob hands it to PushMessagingRegistrationService.register, and register's callback ends
 * the job through jobFinished, passing on whether to retry. onStopJob cancels the work still
 * pending.
 */
package com.elsanor.mobifitnessdemo.services

import com.elsanor.mobifitnessdemo.application.Config
import android.app.job.JobParameters
import android.content.Context
import android.os.PersistableBundle
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.job.scheduleNetworkJob
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Sends the device's push messaging token to the server once the network is there; with no
 * token given, it asks the token provider for it.
 */
@AndroidEntryPoint
class PushMessagingRegistrationJobService : Hilt_PushMessagingRegistrationJobService() {

    @Inject
    lateinit var apiEndpoint: ApiEndpoint

    @Inject
    lateinit var serverPrefs: ServerPrefs

    @Inject
    lateinit var tokenProvider: PushNotificationManager.TokenProvider

    private var disposable: Disposable? = null

    /**
     * Returning true tells the scheduler that the work goes on after this method returns. The job
     * keeps running until the callback calls jobFinished.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        disposable = PushMessagingRegistrationService.register(
            params.extras.getString(EXTRA_TOKEN), apiEndpoint, serverPrefs, tokenProvider
        ) { retry -> jobFinished(params, retry) }
        return true
    }

    /**
     * The registration was cut off before it finished, so returning true asks the scheduler to run
     * the job again later.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        disposable?.dispose()
        return true
    }

    companion object {
        private const val JOB_ID = Config.JOB_FCM_TOKEN
        private const val EXTRA_TOKEN = "token"

        /**
         * A null token is stored as it is. The job then starts with no token and asks the token
         * provider for one.
         */
        @JvmStatic
        fun scheduleJob(context: Context, token: String?) = context.scheduleNetworkJob(
            JOB_ID, PushMessagingRegistrationJobService::class.java, PersistableBundle().apply { putString(EXTRA_TOKEN, token) }
        )
    }
}
