/*
 * Applied to a view, sets its clickability and alpha to the values captured at construction;
 * passing false keeps it visible but not clickable.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.View

import kotlin.jvm.internal.Lambda

internal class AuthFragmentUpdateSendButton1(
    private val enable: Boolean,
    private val alpha: Float
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        with(view) {
            isClickable = enable
            this.alpha = this@AuthFragmentUpdateSendButton1.alpha
        }
    }
}
