package com.elsanor.mobifitnessdemo.domain.model.datasource

import rx.Observable

/**
 * Keeps objects, lists included, under string keys between launches.
 */
interface SerializedDataStorage {
    fun exists(key: String): Observable<Boolean>
    fun <T> put(key: String, data: T): Observable<Boolean>

    /**
     * The object stored under the key, or defaultValue when there is none or it can't be read.
     */
    fun <T> get(key: String, defaultValue: T): Observable<T>
}
