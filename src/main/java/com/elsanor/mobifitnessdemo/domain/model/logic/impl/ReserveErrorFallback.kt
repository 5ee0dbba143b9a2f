package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.utils.LogHelper
import rx.Observable

/**
 * A refused booking is logged and reaches the caller with the server's reason.
 */
internal object ReserveErrorFallback : (Throwable) -> Observable<Boolean> {
    override fun invoke(error: Throwable): Observable<Boolean> {
        LogHelper.w("Schedule", "reserve failed", error)
        return Observable.error(error)
    }
}
