/*
 * An RxJava 3 error-recovery function for loading account settings. Depending on the handleError
 * flag and the error's kind, it either emits the customer's cached settings or re-emits the error.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

private class GetAccountSettingsErrorHandler(
        private val handleError: Boolean,
        private val logic: AccountLogicImpl,
        private val customerId: String
) : Function<Throwable, ObservableSource<out AccountSettings>> {

    // Ignorable errors fall back to the cached settings when handling is requested
    override fun apply(error: Throwable): ObservableSource<out AccountSettings> =
            if (handleError && !ErrorUtils.isNonIgnorableError(error)) {
                // Observable.just takes an already evaluated value, so the cache is read when this
                // handler runs, not on subscription.
                Observable.just(logic.getSettingsFromCache(customerId))
            } else Observable.error(error)
}
