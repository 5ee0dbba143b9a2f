/*
 * Keeps a single connectivity receiver registered on the application context for as long as the
 * listener set is non-empty, and relays each broadcast as a NetworkConnectionChangedEvent on the
 * default EventBus. Callers pair addListener with removeListener, and both lock the companion.
 */
package com.elsanor.mobifitnessdemo.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.elsanor.mobifitnessdemo.event.NetworkConnectionChangedEvent
import de.greenrobot.event.EventBus

/**
 * Posts NetworkConnectionChangedEvent on each connectivity change, while at least one listener
 * waits for the network; the listener takes the event from the EventBus.
 */
class NetworkConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        EventBus.getDefault().post(NetworkConnectionChangedEvent())
    }

    companion object {
        /**
         * Because this is a set, adding the same context twice counts once, and a single remove
         * drops it.
         */
        private val listeners = mutableSetOf<Context>()
        private var receiver: NetworkConnectivityReceiver? = null

        @Synchronized
        fun addListener(listener: Context) {
            listeners.add(listener)
            // Only the first listener registers the receiver; later listeners just join the set.
            if (receiver == null) {
                receiver = NetworkConnectivityReceiver().also {
                    @Suppress("DEPRECATION")
                    ContextCompat.registerReceiver(
                        listener.applicationContext, it,
                        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED
                    )
                }
            }
        }

        @Synchronized
        fun removeListener(listener: Context) {
            listeners.remove(listener)
            // Unregistering uses the application context, which is the same one that registration
            // used.
            if (listeners.isEmpty()) {
                receiver?.let { listener.applicationContext.unregisterReceiver(it) }
                receiver = null
            }
        }
    }
}
