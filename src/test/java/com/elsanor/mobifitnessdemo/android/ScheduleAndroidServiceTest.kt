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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleAndroidServiceTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val connectivity = shadowOf(standIn.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    @After
    fun stop() = standIn.stop()

    private fun listening() = shadowOf(standIn.context as Application).registeredReceivers
        .any { it.broadcastReceiver is NetworkConnectivityReceiver }

    private fun network(state: NetworkInfo.DetailedState) = connectivity.setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, state == NetworkInfo.DetailedState.CONNECTED)
    )

    @Test
    fun checkFailedOfflineRunsAgainWhenTheNetworkReturns() {
        network(NetworkInfo.DetailedState.DISCONNECTED)
        // Hilt's part is left out until the injection root exists
        val service = Robolectric.buildService(ScheduleAndroidService::class.java).get().apply {
            scheduleLogic = standIn.scheduleLogic()
        }
        // no customer yet: the server refuses the schedule
        service.onStartCommand(Intent(), 0, 1)
        awaitUntil { listening() }
        assertFalse(shadowOf(service).isStoppedBySelf)

        standIn.logIn()
        network(NetworkInfo.DetailedState.CONNECTED)
        standIn.context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        awaitUntil { shadowOf(service).isStoppedBySelf }
        assertFalse(listening())
        service.onDestroy()
    }
}
