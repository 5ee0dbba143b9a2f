/*
 * Logs each received error as a warning under the start presenter's tag, falling back to a fixed
 * text when the error has no message.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.utils.LogHelper
import io.reactivex.rxjava3.functions.Consumer

internal object LoadDataErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LogHelper.w(StartPresenterImpl.TAG, it.message
                ?: "Unknown exception on checking app's version $it")
    }
}
