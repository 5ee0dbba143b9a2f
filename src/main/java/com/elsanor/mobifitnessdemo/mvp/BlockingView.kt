package com.elsanor.mobifitnessdemo.mvp

import androidx.annotation.StringRes

/**
 * A view that blocks input with a loading dialog while a request runs.
 */
interface BlockingView : MvpView {
    /**
     * Zero means no message.
     */
    fun showLoadingDialog(@StringRes messageResId: Int)
    fun showLoadingDialog(message: String?)
    fun dismissLoadingDialog()
}
