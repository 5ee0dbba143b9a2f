/*
 * Stores values by string key in a locked map. Each call does its work only when its Observable is
 * subscribed.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import rx.Observable

/**
 * Keeps the results in memory for as long as the app runs.
 */
class ResultStorageImpl : ResultStorage {

    private val results = HashMap<String, Any?>()

    override fun <T> putResult(key: String, value: T): Observable<Boolean> =
        Observable.fromCallable { synchronized(results) { results[key] = value }; true }

    /**
     * Checks for the key, not the value, so a key stored as null gives null rather than default.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getResult(key: String, default: T): Observable<T> =
        Observable.fromCallable { synchronized(results) { if (key in results) results[key] as T else default } }
}
