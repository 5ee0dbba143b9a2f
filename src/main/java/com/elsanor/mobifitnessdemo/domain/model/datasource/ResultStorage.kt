package com.elsanor.mobifitnessdemo.domain.model.datasource

import rx.Observable

/**
 * Holds results that one screen hands back to another.
 */
interface ResultStorage {

    fun <T> putResult(key: String, value: T): Observable<Boolean>

    /**
     * A result stays until another is put under its key; a key without one gives the default.
     */
    fun <T> getResult(key: String, default: T): Observable<T>
}
