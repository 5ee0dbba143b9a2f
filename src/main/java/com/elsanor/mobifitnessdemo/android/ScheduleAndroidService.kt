/*
 * Keeps retrying a schedule-update check for one service launch until the check completes.
 * onStartCommand sets up state once and calls request. A failed check goes to scheduleRequest,
 * which either posts a retry with a doubling delay or, when there is no network, waits for a
 * NetworkConnectionChangedEvent to call request again. A completed check releases the wakeful
 * intent and stops the service.
 */
package com.elsanor.mobifitnessdemo.android

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import androidx.legacy.content.WakefulBroadcastReceiver
import com.elsanor.mobifitnessdemo.android.receiver.NetworkConnectivityReceiver
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.event.NetworkConnectionChangedEvent
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Utils
import de.greenrobot.event.EventBus
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

/**
 * service is responsible for a sequence of schedule requests within one launch
 */
class ScheduleAndroidService : Hilt_ScheduleAndroidService() {

    @Inject
    lateinit var scheduleLogic: ScheduleLogic

    private var mHandler: Handler? = null
    private var mIntent: Intent? = null
    private var mInterval = 0L
    private var mIsRunning = false
    private var disposable: Disposable? = null

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Start commands that arrive while a run is active are ignored, so only the first intent
        // is kept for completeWakefulIntent.
        if (!mIsRunning) {
            LogHelper.d(TAG, "started service")
            mIsRunning = true
            mIntent = intent
            // The handler is created on the thread that runs onStartCommand and carries the
            // delayed retries; onDestroy clears its queue.
            mHandler = Handler()
            EventBus.getDefault().register(this)
            request()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Teardown disposes the pending check and drops queued retries and the connectivity
        // listener, so no callback reaches a destroyed service.
        disposable?.dispose()
        mHandler?.removeCallbacksAndMessages(null)
        NetworkConnectivityReceiver.removeListener(this)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun request() {
        LogHelper.d(TAG, "started request")
        // Emitted items are ignored; only completion or error matter. Completion releases the wake
        // lock tied to mIntent and ends the service, and any error leads to another attempt.
        disposable = scheduleLogic.checkUserScheduleUpdates()
            .doOnComplete {
                WakefulBroadcastReceiver.completeWakefulIntent(mIntent)
                stopSelf()
            }
            .subscribe(Consumer { }, Consumer {
                scheduleRequest()
            })
    }

    private fun scheduleRequest() {
        if (Utils.hasNetworkConnection()) {
            // Exponential backoff: starting from 0, the first delay is 2000 ms, then 4000 and
            // 8000, up to 256000; after that 512000 is capped to 300000 ms.
            mInterval = min(max(mInterval * 2, MIN_INTERVAL), MAX_INTERVAL)
            mHandler!!.postDelayed({ request() }, mInterval)
            LogHelper.d(TAG, "scheduled request in " + mInterval / 1000 + " seconds")
        } else {
            LogHelper.d(TAG, "no network, starting listening to network events")
            // Resetting means that if the check fails again after the network returns, the next
            // delay starts from 2000 ms.
            mInterval = 0
            NetworkConnectivityReceiver.addListener(this)
        }
    }

    /**
     * EventBus calls this on the main thread. Events that arrive while still offline are ignored
     * and the listener stays registered.
     */
    fun onEventMainThread(event: NetworkConnectionChangedEvent) {
        if (Utils.hasNetworkConnection()) {
            LogHelper.d(TAG, "network appeared")
            NetworkConnectivityReceiver.removeListener(this)
            request()
        }
    }

    companion object {
        private const val TAG = "ScheduleAndroidService"
        /**
         * Retry delay bounds in milliseconds.
         */
        private const val MIN_INTERVAL = 2000L
        private const val MAX_INTERVAL = 300000L
    }
}
