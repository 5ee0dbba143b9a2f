/*
 * Start screen contract: shows an update dialog, and any of its arguments may be null.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface StartView : MvpView {
    fun showUpdateAppDialog(title: String?, message: String?, url: String?)

}
