/*
 * RxJava 1 subscriber that ignores items and completion and only logs errors; subclasses override
 * what they need.
 */
package com.elsanor.mobifitnessdemo.api

import com.elsanor.mobifitnessdemo.utils.LogHelper
import rx.Subscriber

open class SimpleRxSubscriber<T> : Subscriber<T>() {
    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        LogHelper.printStackTrace(e)
    }

    override fun onNext(t: T) {}
}
