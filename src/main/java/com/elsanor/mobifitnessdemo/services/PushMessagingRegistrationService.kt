package com.elsanor.mobifitnessdemo.services

import android.content.Intent
import android.os.IBinder
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Sends the device's push messaging token to the server, where the job scheduler is not used: it
 * gets the token from the token provider itself.
 */
@AndroidEntryPoint
class PushMessagingRegistrationService : Hilt_PushMessagingRegistrationService() {

    @Inject
    lateinit var apiEndpoint: ApiEndpoint

    @Inject
    lateinit var serverPrefs: ServerPrefs

    @Inject
    lateinit var tokenProvider: PushNotificationManager.TokenProvider

    private var disposable: Disposable? = null

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        disposable = register(null, apiEndpoint, serverPrefs, tokenProvider) { stopSelf(startId) }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Keeps the token (the one given, else the provider's) in ServerPrefs and sends it; the time
         * it was taken by the server is kept too. done gets whether it is worth trying again: the
         * token or the server could not be reached. Without a customer's access token nothing is
         * sent, and the token waits in ServerPrefs.
         */
        fun register(
            token: String?,
            apiEndpoint: ApiEndpoint,
            serverPrefs: ServerPrefs,
            tokenProvider: PushNotificationManager.TokenProvider,
            done: (retry: Boolean) -> Unit,
        ): Disposable? {
            if (token == null) {
                val holder = CompositeDisposable()
                tokenProvider.getAccessToken { result ->
                    if (holder.isDisposed) return@getAccessToken
                    val newToken = result.token
                    if (result.isSuccessful && newToken != null) {
                        register(newToken, apiEndpoint, serverPrefs, tokenProvider, done)?.let { holder.add(it) }
                    } else {
                        done(true)
                    }
                }
                return holder
            }
            serverPrefs.pushToken = token
            return apiEndpoint.sendGcmToken(token).subscribe({ sent ->
                if (sent) serverPrefs.pushTokenSentDateTimeMillis = System.currentTimeMillis()
                done(false)
            }, { done(true) })
        }
    }
}
