package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

fun <T> Observable<T>.toUiThread() = observeOn(AndroidSchedulers.mainThread())

/**
 * subscribeOn sets where the upstream work runs; observeOn delivers results on the Android main
 * thread by default.
 */
fun <T> Observable<T>.handleThreads(
    workScheduler: Scheduler = Schedulers.io(),
    observerScheduler: Scheduler = AndroidSchedulers.mainThread()
) = subscribeOn(workScheduler).observeOn(observerScheduler)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.handleThreads(
    workScheduler: io.reactivex.rxjava3.core.Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io(),
    observerScheduler: io.reactivex.rxjava3.core.Scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
) = subscribeOn(workScheduler).observeOn(observerScheduler)

/**
 * Does nothing until the subject holds a value; the default block re-emits the current value
 * unchanged.
 */
inline fun <T> BehaviorSubject<T>.update(block: T.() -> T = { this }) {
    if (hasValue()) onNext(block(value))
}

/**
 * Compares exact classes, so subclasses of errorClass are not retried.
 */
fun <T> Observable<T>.retryForError(
    count: Int = 1,
    delay: Long = 0,
    errorClass: Class<out Throwable>,
): Observable<T> = retryWithDelay(count, delay) { it::class.java == errorClass }

// Matching errors are re-emitted after the delay and then retried up to count times
fun <T> Observable<T>.retryWithDelay(
    count: Int = 1,
    delay: Long = 0,
    predicate: (Throwable) -> Boolean
): Observable<T> = onErrorResumeNext { error ->
    if (predicate(error)) Observable.timer(delay, TimeUnit.MILLISECONDS).flatMap { Observable.error<T>(error) }
    else Observable.error(error)
}.retry { c, t ->
    c <= count && predicate(t)
}

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.retryForErrorRx3(
    count: Int = 1,
    delay: Long = 0,
    errorClass: Class<out Throwable>,
): io.reactivex.rxjava3.core.Observable<T> =
    retryWithDelayRx3(count, delay) { it::class.java == errorClass }

/**
 * The retry count starts at 1, so maxCount 2 allows two resubscriptions after the first failure.
 */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.retryWithDelayRx3(
    maxCount: Int = 1,
    delay: Long = 0,
    predicate: (Throwable) -> Boolean
) = onErrorResumeNext { err ->
    if (predicate(err)) {
        // The timer holds back a matching error, so resubscription waits delay milliseconds; other
        // errors fail at once.
        io.reactivex.rxjava3.core.Observable.timer(delay, TimeUnit.MILLISECONDS).flatMap {
            io.reactivex.rxjava3.core.Observable.error<T>(err)
        }
    } else io.reactivex.rxjava3.core.Observable.error(err)
}.retry { i, err -> i <= maxCount && predicate(err) }

/**
 * Returns the same Disposable so the call can end a chain.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable) =
    also { compositeDisposable.add(it) }
