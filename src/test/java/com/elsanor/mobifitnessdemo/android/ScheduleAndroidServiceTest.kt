/*
 * Checks that a schedule run that fails offline keeps the service alive and listening for
 * connectivity, and that a later connected broadcast makes it run again, stop itself and stop
 * listening.
 */
package com.elsanor.mobifitnessdemo.android

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.android.receiver.NetworkConnectivityReceiver
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.scheduleLogic
import com.elsanor.mobifitnessdemo.services.awaitUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class ScheduleAndroidServiceTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    /**
     * A shadow of the connectivity service, through which the test sets the active network the app
     * sees.
     */
    private val connectivity = shadowOf(standIn.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    @After
    fun stop() = standIn.stop()

    /**
     * True while a NetworkConnectivityReceiver is among the receivers registered on the
     * application context.
     */
    private fun listening() = shadowOf(standIn.context as Application).registeredReceivers
        .any { it.broadcastReceiver is NetworkConnectivityReceiver }

    /**
     * Wi-Fi network info that is available and reports connected only for the CONNECTED state.
     */
    private fun network(state: NetworkInfo.DetailedState) = connectivity.setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, state == NetworkInfo.DetailedState.CONNECTED)
    )

    @Test
    fun checkFailedOfflineRunsAgainWhenTheNetworkReturns() {
        standIn.logIn()
        // Offline before the service starts, so its first run fails.
        network(NetworkInfo.DetailedState.DISCONNECTED)
        // the schedule logic on the stand-in, not the one the component would inject
        val service = Robolectric.buildService(ScheduleAndroidService::class.java).get().apply {
            scheduleLogic = standIn.scheduleLogic()
        }
        // offline: the app's client refuses the call without sending it
        service.onStartCommand(Intent(), 0, 1)
        awaitUntil { listening() }
        assertFalse(shadowOf(service).isStoppedBySelf)

        network(NetworkInfo.DetailedState.CONNECTED)
        // The network is switched before the broadcast, so whatever the receiver reads on delivery
        // already shows a connection.
        standIn.context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        awaitUntil { shadowOf(service).isStoppedBySelf }
        // After the successful run the receiver is unregistered again.
        assertFalse(listening())
        service.onDestroy()
    }
}
