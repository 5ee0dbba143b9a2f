/*
 * Applied to a view, enables or disables it and sets alpha to 1 or 0.4, so a disabled button shows
 * dimmed.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.View

import kotlin.jvm.internal.Lambda

internal class AuthFragmentUpdateSendButton2(
    private val enable: Boolean
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        with(view) {
            isEnabled = enable
            alpha = if (enable) 1f else 0.4f
        }
    }
}
