/*
 * Binds an RxJava 1 Observable to an Android lifecycle and forwards its events to the supplied
 * callbacks. It subscribes on construction, debouncing by 20 ms and applying handleThreads. On
 * pause it drops the subscription. With repeatSubscribeOnResume it resubscribes on each resume;
 * otherwise it unregisters after the first pause and stops delivering.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Observer
import rx.Subscription

class UiLifecycleRxObserver<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val observable: Observable<T>,
    private val doOnNext: (T) -> Unit,
    private val doOnError: ((Throwable) -> Unit)? = null,
    private val doOnComplete: (() -> Unit)? = null,
    private val repeatSubscribeOnResume: Boolean = false
) : LifecycleObserver, Observer<T> {

    private var subscription: Subscription? = null

    init {
        lifecycleOwner.lifecycle.removeObserver(this)
        // If the owner is already resumed, addObserver replays ON_RESUME at once, so with the flag
        // set the subscription made there is replaced by the one below.
        lifecycleOwner.lifecycle.addObserver(this)
        subscribe()
    }


    private fun subscribe() {
        // Dropping the previous subscription first keeps at most one active.
        subscription?.unsubscribe()
        // Items arriving less than 20 ms apart are collapsed, and only the last of each burst
        // reaches onNext.
        subscription = observable.debounce(20, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (repeatSubscribeOnResume) {
            subscribe()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        subscription?.unsubscribe()
        subscription = null
        // Without the flag, the observer detaches after its first pause.
        if (!repeatSubscribeOnResume) {
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    override fun onNext(item: T) {
        doOnNext(item)
    }

    override fun onError(e: Throwable?) {
        // A null error is ignored rather than passed to doOnError.
        if (e == null) {
            return
        }
        doOnError?.invoke(e)
    }

    override fun onCompleted() {
        doOnComplete?.invoke()
    }
}
