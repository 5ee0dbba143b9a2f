/*
 * Declares a deprecated contract that puts values, optionally under a given key, and gets them by
 * key with a default, as observables.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import rx.Observable

@Deprecated("")
interface ArgsStorage {

    fun <T> putArgs(value: T): Observable<String>

    fun <T> putArgs(key: String, value: T): Observable<String>

    fun <T> getArgs(key: String, default: T): Observable<T>

    fun <T> putArgsRx3(value: T): io.reactivex.rxjava3.core.Observable<String>
}
