package com.elsanor.mobifitnessdemo.mvp

/**
 * A screen a presenter talks to. Errors the presenter does not handle itself end up in onError.
 */
interface MvpView {
    fun onError(throwable: Throwable)
}
